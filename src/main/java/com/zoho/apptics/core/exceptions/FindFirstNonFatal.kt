/*
 * Looks up the first non-fatal for the group's device and user, starting from row id 0.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun findFirstNonFatal(db: AppticsDB, groups: ExceptionGroups): NonFatalStats? {
    return db.nonFatalDao.getNonFatal(groups.deviceRowId, groups.userRowId, 0, groups.firstAttemptTimestamp)
}
