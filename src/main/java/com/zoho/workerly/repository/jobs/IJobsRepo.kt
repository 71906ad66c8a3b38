package com.zoho.workerly.repository.jobs

import io.reactivex.disposables.Disposable

interface IJobsRepo {
    /**
     * Fetches the jobs of one type (e.g. "Current") from the server.
     */
    fun fetchFromServer(jobTypee: String): Disposable
}
