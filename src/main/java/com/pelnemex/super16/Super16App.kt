/*
 * Application subclass whose onCreate and onTerminate are external. A volatile static instance and
 * an appComponent Scope are exposed to Java as fields, and each new instance goes to a native
 * routine during construction.
 */
package com.pelnemex.super16

import android.app.Application

import com.metrics.session.EventStore

import unnamed.Scope

open class Super16App : Application() {

    companion object {
        init {
            EventStore.collectTrace(137)
        }

        @JvmField
        @Volatile
        var instance: Super16App? = null

        @JvmStatic
        private external fun logMetricM6U96paLM4on0Vo(app: Any?)
    }

    @JvmField
    var appComponent: Scope? = null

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

    final external override fun onCreate()

    final external override fun onTerminate()

}
