/*
 * Empty abstract base that every data-access class shown here extends.
 */
package com.zoho.workerly.data.local.db.dao.base;

public abstract class BaseDao {
}
