/*
 * Pairs an optional current-job response with an optional next-job response, both defaulting to
 * null.
 */
package com.zoho.workerly.data.model.api.responsewrappers

import com.zoho.workerly.data.model.api.currentjob.CurrentJobResponse
import com.zoho.workerly.data.model.api.nextschedulejob.NextScheduleJobResponse

data class JobsWrapper(
    val currentJob: CurrentJobResponse? = null,
    val nextJob: NextScheduleJobResponse? = null
)
