/*
 * Adapts plain Kotlin lambdas into Task success and failure listeners that run on a given
 * executor, returning the task for chaining.
 */
package com.zoho.workerly.kiosk.TaskExt

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

fun <T> Task<T>.addOnSuccessListener(executor: Executor, listener: (T) -> Unit): Task<T> =
    addOnSuccessListener(executor) { listener(it) }

/**
 * The failure callback receives the Exception that made the task fail.
 */
fun <T> Task<T>.addOnFailureListener(executor: Executor, listener: (Exception) -> Unit): Task<T> =
    addOnFailureListener(executor) { listener(it) }
