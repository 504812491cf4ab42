/*
 * Application subclass. A volatile static instance and an appComponent CoroutineScope (made in onCreate,
 * cancelled in onTerminate) are exposed to Java as fields, and each new instance becomes the
 * static instance during construction. onCreate also sets up Firebase from the project values in
 * res/values.
 */
package com.pelnemex.super16

import android.app.Application

import com.google.firebase.FirebaseApp
import com.metrics.session.EventStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class Super16App : Application() {

    companion object {
        init {
            EventStore.collectTrace(137)
        }

        @JvmField
        @Volatile
        var instance: Super16App? = null

        @JvmStatic
        private fun logMetricM6U96paLM4on0Vo(app: Any?) {
            instance = app as Super16App
        }
    }

    @JvmField
    var appComponent: CoroutineScope? = null

    init {
        logMetricM6U96paLM4on0Vo(this)
    }

    // Direct access to the superclass implementations
    private fun superOnCreate() {
        super.onCreate()
    }

    private fun superOnTerminate() {
        super.onTerminate()
    }

    final override fun onCreate() {
        superOnCreate()
        // The app-wide scope: its work outlives any one screen and ends with the process.
        appComponent = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Firebase (remote config, crash reports) from res/values, as the libraries' init provider would.
        FirebaseApp.initializeApp(this)
    }

    final override fun onTerminate() {
        appComponent?.cancel()
        superOnTerminate()
    }

}
