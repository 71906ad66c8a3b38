/*
 * Hands out three executors made once per instance: diskIO runs tasks one at a time in the order
 * they were given on a single thread, networkIO runs up to three tasks at once, and mainThread
 * posts tasks to the main looper.
 */
package com.zoho.workerly.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Global executor pools for the whole application: one thread for the database, a pool for
 * network work and the main thread.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    /**
     * Package-private, so code in this package can pass in other executors, for example ones that
     * run each task at once on the calling thread.
     */
    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    @Inject
    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public Executor diskIOThread() {
        return diskIO;
    }

    public Executor networkIOThread() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting queues the task even when execute is called on the main thread, so it runs
            // later and never inside the caller.
            mainThreadHandler.post(command);
        }
    }
}
