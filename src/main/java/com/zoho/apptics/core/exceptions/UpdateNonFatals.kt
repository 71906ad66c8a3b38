/*
 * Writes the given non-fatal objects back to the database in one updateAll call.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun updateNonFatals(db: AppticsDB, nonFatals: List<NonFatal>) {
    db.nonFatalDao.updateAll(nonFatals)
}
