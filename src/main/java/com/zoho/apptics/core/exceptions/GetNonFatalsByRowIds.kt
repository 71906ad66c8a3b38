/*
 * Loads the non-fatal records that match the given row ids from the database.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun getNonFatalsByRowIds(db: AppticsDB, rowIds: ArrayList<Int>): List<NonFatal> {
    return db.nonFatalDao.getNonFatals(rowIds)
}
