/*
 * Loads the crash records that match the given row ids from the database.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun getCrashesByRowIds(db: AppticsDB, rowIds: ArrayList<Int>): List<Crash> {
    return db.crashDao.getCrashes(rowIds)
}
