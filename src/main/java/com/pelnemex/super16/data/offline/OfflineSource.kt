/*
 * OfflineSource: a stored row that offline edits (OfflineChanges) are made against: whether its
 * values have reached the server, and how it takes another version's values (merge). The
 * extension merge is the other direction, OfflineChanges.autoMerge's last step: changes take the
 * values of a source.
 */
package com.pelnemex.super16.data.offline

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

interface OfflineSource {
    var isUploaded: Boolean

    /**
     * Takes other's values of this row's changeable properties (its vars), by property name.
     */
    fun merge(other: OfflineSource) = copyByName(other, this)
}

/**
 * Takes the source's values into these changes, by property name; changesMask is left as it is.
 */
fun <T : OfflineSource> OfflineChanges<T>.merge(source: T) = copyByName(source, this)

// Copies each property value of from into the settable property of the same name of to.
@Suppress("UNCHECKED_CAST")
private fun copyByName(from: Any, to: Any) {
    val values = from::class.memberProperties.associateBy { it.name }
    to::class.memberProperties.filterIsInstance<KMutableProperty1<Any, Any?>>()
        .filter { it.name != "changesMask" }
        .forEach { property ->
            val value = values[property.name] ?: return@forEach
            property.set(to, (value as kotlin.reflect.KProperty1<Any, Any?>).get(from))
        }
}
