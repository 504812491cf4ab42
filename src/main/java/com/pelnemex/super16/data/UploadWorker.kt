/*
 * WorkManager job whose doWork runs as a suspend function off the main thread. The returned Result
 * tells WorkManager whether the work finished, should be retried or failed.
 * It uploads the offline changes (the *Changes rows) to Firestore: a community preset's likes and
 * downloads as increments of its counters, the user's document whole; each upload is then merged
 * into the stored row (OfflineChanges.autoMerge) and its changes row removed. A preset that the
 * community no longer has loses its changes. Any other failure is retried, up to MAX_ATTEMPTS
 * runs, then the work fails (the rows stay for the next enqueue). enqueue starts it once the
 * device is online, after the work already queued.
 */
package com.pelnemex.super16.data

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadWorker(var context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val database = AppDatabase.getInstance(context)
        val sync = database.getSyncDao()
        val firestore = FirebaseFirestore.getInstance()
        try {
            for (row in sync.presetChanges()) {
                val changes = row.changes
                val source = row.externalPreset
                val fields = HashMap<String, Any?>()
                if (source != null && "likes" in changes.changesMask) fields["likes_count"] = FieldValue.increment(changes.likes - source.likes)
                if (source != null && "downloads" in changes.changesMask) fields["downloads_count"] = FieldValue.increment(changes.downloads - source.downloads)
                val gone = source == null || (fields.isNotEmpty() && !upload { firestore.collection(CommunityRepository.PRESETS).document(changes.id).update(fields) })
                database.runInTransaction {
                    if (!gone) database.getExternalPresetDao().update(changes.autoMerge(source!!).apply { isUploaded = true })
                    sync.deletePresetChanges(changes.id)
                }
            }
            val users = database.getUserDao()
            for (changes in sync.userChanges()) {
                val merged = users.get()?.let { changes.autoMerge(it) } ?: continue
                if (!upload { firestore.collection(CommunityRepository.USERS).document(merged.id).set(FirestoreUser().apply {
                    id = merged.id
                    name = merged.name
                    likedPresets = merged.likedPresets.toList()
                    downloadedPresets = merged.downloadedPresets.toList()
                    publishRequestedPresets = merged.publishRequestedPresets.toList()
                    createdAt = CommunityRepository.timestampOf(merged.createdAt)
                }) }) throw IllegalStateException("User document not written")
                database.runInTransaction {
                    users.update(merged.apply { isUploaded = true })
                    sync.deleteUserChanges(changes.localId)
                }
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            if (runAttemptCount + 1 < MAX_ATTEMPTS) Result.retry() else Result.failure()
        }
    }

    // Waits for a write: false when its document is gone; other failures throw.
    private fun upload(write: () -> com.google.android.gms.tasks.Task<*>): Boolean =
        try {
            Tasks.await(write())
            true
        } catch (e: ExecutionException) {
            if ((e.cause as? FirebaseFirestoreException)?.code != FirebaseFirestoreException.Code.NOT_FOUND) throw e
            false
        }

    companion object {
        /** Runs of one upload before it fails. */
        const val MAX_ATTEMPTS = 5

        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<UploadWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("upload", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
