/*
 * Fetches the non-fatal that follows the one held in the ref, matched on the group's device and
 * user.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB
import kotlin.jvm.internal.Ref

internal suspend fun findNextNonFatal(
    db: AppticsDB,
    nextNonFatal: Ref.ObjectRef<NonFatalStats?>,
    groups: ExceptionGroups
): NonFatalStats? {
    // A null element in the ref yields null without running any query.
    return nextNonFatal.element?.run {
        db.nonFatalDao.getNonFatal(groups.deviceRowId, groups.userRowId, rowId, firstAttemptTimestamp)
    }
}
