/*
 * logDebug: a debug-log line whose text is built only when the tag's debug level is on.
 */
package unnamed

import android.util.Log

fun logDebug(message: () -> String) {
    if (Log.isLoggable("Super16", Log.DEBUG)) Log.d("Super16", message())
}
