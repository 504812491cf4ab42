/*
 * Stand-in for ML Kit GenAI's common types (com.google.mlkit:genai-common), which no registry
 * here serves: the feature status codes, the model download's statuses and the exception that the
 * GenAI clients report.
 */
package com.google.mlkit.genai.common

object FeatureStatus {
    const val UNAVAILABLE = 0
    const val DOWNLOADABLE = 1
    const val DOWNLOADING = 2
    const val AVAILABLE = 3
}

sealed class DownloadStatus {
    class DownloadStarted(val bytesToDownload: Long) : DownloadStatus()
    class DownloadProgress(val totalBytesDownloaded: Long) : DownloadStatus()
    object DownloadCompleted : DownloadStatus()
    class DownloadFailed(val e: GenAiException) : DownloadStatus()
}

class GenAiException(message: String?, cause: Throwable? = null) : Exception(message, cause)
