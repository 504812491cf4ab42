/*
 * WorkManager job whose doWork runs as a suspend function off the main thread. The returned Result
 * tells WorkManager whether the work finished, should be retried or failed.
 */
package com.pelnemex.super16.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class UploadWorker(var context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        TODO()
    }

    companion object {
    }
}
