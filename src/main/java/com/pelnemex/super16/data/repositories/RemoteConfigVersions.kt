/*
 * Holds a list of version strings as one immutable value.
 */
package com.pelnemex.super16.data.repositories

data class RemoteConfigVersions(
    val versions: List<String>
)
