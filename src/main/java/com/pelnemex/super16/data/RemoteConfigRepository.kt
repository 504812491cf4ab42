/*
 * Reads app feature flags, limits and intervals from Firebase Remote Config and hands them to
 * callers as typed values. Creating the object starts a background coroutine that applies settings
 * and in-app defaults, fetches and activates remote values, and then completes a shared deferred.
 * Each getter waits on that deferred before reading a key, so it sees activated values or the
 * defaults. Two getters wait only up to a timeout, and that timeout shrinks once a first-run flag
 * has been cleared.
 */
package com.pelnemex.super16.data

import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsBridge
import unnamed.AppSettings
import unnamed.logDebug

object RemoteConfigRepository {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Sends any uncaught failure in the init coroutine, such as a failed settings or defaults
     * call, to Crashlytics.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        exception.printStackTrace()
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    // complete after initial firebase fetch / activate logic
    private val completion = CompletableDeferred<Unit>()


    /**
     * The interval defaults are in milliseconds: paid is 1000*60*60*24 = 86,400,000 (one day), and
     * free is five times that, 432,000,000.
     */
    private val defaults = mapOf(
        "gl_histogram_enabled" to false,
        "community_enabled" to true,

        "presets_fetch_interval_paid_ms" to 1000L*60*60*24,
        "presets_fetch_interval_free_ms" to 5*1000L*60*60*24,
        "paging_max_presets_per_fetch_interval" to 50L,
        "max_requests_per_fetch_interval" to 5L,

        "fetch_external_presets_non_paid" to false,
        "publish_external_presets_non_paid" to false,

        "subs_plan" to 0,
        "black_app_list" to "{\"versions\":[\"1.1.20\",\"1.5.2\"]}",
        "banner_ios_available_is_visible" to false,
        "is_monthly_purchase_info_preferred" to true,
    )

    init {
        scope.launch(exceptionHandler) {
            // This value is used as the fetch timeout in seconds, not as a minimum fetch interval.
            val fetchInterval = 36L
            val configSettings = remoteConfigSettings {
                fetchTimeoutInSeconds = fetchInterval
            }

            remoteConfig.setConfigSettingsAsync(configSettings).await()
            remoteConfig.setDefaultsAsync(defaults).await()

            try {
                remoteConfig.fetchAndActivate().await()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } finally {
                // Completing in finally lets waiting getters go on after a failed fetch, reading
                // the defaults or values activated earlier.
                completion.complete(Unit)
            }
        }
    }

    /**
     * The first launch gets a 50 s wait and later launches get 5 s, since getSubscriptionPlan
     * clears the flag.
     */
    private fun getFirstRunTimeout(): Long {
        val firstRun = AppSettings.processorSettings.getBoolean("firstrun_config", true)
        return if (firstRun) 50000L else 5000L
    }

    /**
     * Keep stops shrinking from renaming the field, so Gson's reflection still matches the JSON
     * key versions.
     */
    @Keep
    data class VersionsBlackList(
        val versions: List<String>,
    )

    /**
     * This waits with no time limit. A JSON string without a versions array gives a null list
     * despite the non-null type.
     */
    suspend fun appVersionsBlackList(): List<String> {
        completion.await()

        val json = remoteConfig["black_app_list"].asString()

        return Gson().fromJson<VersionsBlackList>(json, object : TypeToken<VersionsBlackList>() {}.type)
            .versions
    }

    suspend fun getSubscriptionPlan(): Long {
        // withTimeoutOrNull gives null if the deferred is not done within the timeout, and Unit
        // otherwise.
        val fetched = withTimeoutOrNull(getFirstRunTimeout()) {
            completion.await()
        }

        logDebug { "getSubscriptionPlan fetched ${fetched != null}" }
        AnalyticsBridge.a("fetch_subs_plan_$fetched")

        // Clearing firstrun_config here makes every later timeout-bounded call use 5000 ms.
        AppSettings.EditorHolder.editor = AppSettings.processorSettings.edit()
        AppSettings.EditorHolder.editor?.putBoolean("firstrun_config", false)
        AppSettings.EditorHolder.editor?.apply()

        // Reads subs_plan even after a timeout, so it may return the default 0 or earlier
        // activated values.
        return remoteConfig["subs_plan"].asLong()
    }

    suspend fun isBannerIOSVisible(): Boolean {
        completion.await()

        return remoteConfig["banner_ios_available_is_visible"].asBoolean()
    }

    suspend fun isCommunityEnabled(): Boolean {
        completion.await()

        return remoteConfig["community_enabled"].asBoolean()
    }

    suspend fun isFreeFetchAllowed(): Boolean {
        completion.await()

        return remoteConfig["fetch_external_presets_non_paid"].asBoolean()
    }

    suspend fun isFreePublishAllowed(): Boolean {
        completion.await()

        return remoteConfig["publish_external_presets_non_paid"].asBoolean()
    }

    /**
     * Cancelling the scope stops the init coroutine if it is still running.
     */
    fun finalize() {
        scope.cancel()
    }

    suspend fun isMonthlyPurchaseInfoPreferred(): Boolean {
        val fetched = withTimeoutOrNull(getFirstRunTimeout()) {
            completion.await()
        }

        return remoteConfig["is_monthly_purchase_info_preferred"].asBoolean()
    }

    suspend fun maxItemsPublishedBetweenFetches(): Long {
        completion.await()

        return remoteConfig["max_requests_per_fetch_interval"].asLong()
    }

    suspend fun presetsFetchInterval(paid: Boolean): Long {
        completion.await()

        // The paid flag picks which interval key is read.
        return remoteConfig[if (paid) "presets_fetch_interval_paid_ms" else "presets_fetch_interval_free_ms"].asLong()
    }

    suspend fun maxPresetsPerFetchInterval(): Long {
        completion.await()

        return remoteConfig["paging_max_presets_per_fetch_interval"].asLong()
    }

}
