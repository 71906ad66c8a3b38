/*
 * Writes the given crash objects back to the database in one updateAll call.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun updateCrashes(db: AppticsDB, crashes: List<Crash>) {
    db.crashDao.updateAll(crashes)
}
