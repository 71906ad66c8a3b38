/*
 * Abstract data-access type whose only declared operation clears its table.
 */
package com.zoho.workerly.data.local.db.dao;

import com.zoho.workerly.data.local.db.dao.base.BaseDao;

public abstract class CJobDao extends BaseDao {
    public CJobDao() {
    }

    public abstract void deleteTable();
}
