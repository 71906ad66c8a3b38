package com.zoho.workerly.repository.history

import androidx.lifecycle.LiveData

import com.zoho.workerly.data.model.db.PastJobEntity

import io.reactivex.disposables.Disposable

/**
 * Past jobs: read from the local table, and fetched page by page from the server.
 */
interface IHistoryRepo {
    fun getPastJobsFromDB(): LiveData<List<PastJobEntity>>
    fun fetchPastJobs(searchCondition: Map<String, Any>, retryCount: Int, jobCount: Int): Disposable
}
