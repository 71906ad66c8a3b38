/*
 * Keeps the WorkerlyAPIs instance as a public property and adds no requests of its own.
 */
package com.zoho.workerly.repository.onboarding

import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository

class OnboardingRepo(
    errorLiveDataa: ErrorLiveData,
    api: WorkerlyAPIs
) : BaseRepository(errorLiveDataa){

    val api : WorkerlyAPIs = api

}
