/*
 * Suspend-style access to stored engagement stats. It can insert, fetch all or a counted batch,
 * count, update, and delete one by id. Housekeeping removes rows past an attempt or sync-failure
 * threshold or older than a retention period. Deletes, field updates and resetAttempt complete
 * with an Integer; insert completes with a Long and update with Unit.
 */
package com.zoho.apptics.core.engage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EngagementDao {
    Object fetchEngagement(Continuation<? super List<EngagementStats>> $completion);

    Object count(Continuation<? super Integer> $completion);

    Object getEngagement(int id, Continuation<? super EngagementStats> $completion);

    /**
     * Overload of the no-argument fetch that also takes an int count.
     */
    Object fetchEngagement(int count, Continuation<? super List<EngagementStats>> $completion);

    Object insert(EngagementStats engagementStats, Continuation<? super Long> $completion);

    Object update(EngagementStats engagementStats, Continuation<? super Unit> $completion);

    Object deleteEngagement(int id, Continuation<? super Integer> $completion);

    Object deleteAttemptsExceed(Continuation<? super Integer> $completion);

    Object deleteWithSyncFailedThreshold(int attempt, Continuation<? super Integer> $completion);

    Object deleteOlderData(long retentionPeriod, Continuation<? super Integer> $completion);

    /**
     * Takes the record id and a long time value to store as that record's previous sync time.
     */
    Object updatePreviousSyncTime(int id, long previousSyncTime, Continuation<? super Integer> $completion);

    Object updateSyncFailedCounter(int id, Continuation<? super Integer> $completion);

    Object resetAttempt(int id, long retentionPeriod, Continuation<? super Integer> $completion);
}
