/*
 * Converts up to four raw job payloads into a fixed four-slot list whose slots each hold parsed
 * Job objects.
 */
package com.zoho.workerly.data.model.api.jobs;

import com.zoho.workerly.util.AppExtensionsFuncsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class JobsResponseKt {
   // Parses each raw job group into a list of Job; absent groups stay null.
   public static final List jobsParser(Object firstJobs, Object secondJobs, Object thirdJobs, Object fourthJobs) {
      // The result always has exactly four entries in argument order, so callers can index slots 0
      // to 3; for example (a, null, c, null) yields [parsed a, null, parsed c, null].
      return CollectionsKt.listOf(new List[]{firstJobs != null ? AppExtensionsFuncsKt.listParser(firstJobs, Job.class) : null, secondJobs != null ? AppExtensionsFuncsKt.listParser(secondJobs, Job.class) : null, thirdJobs != null ? AppExtensionsFuncsKt.listParser(thirdJobs, Job.class) : null, fourthJobs != null ? AppExtensionsFuncsKt.listParser(fourthJobs, Job.class) : null});
   }
}
