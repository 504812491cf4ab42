/*
 * OfflineMapper: turns a stored row (S) into its changes row (C) and back, column by column. The
 * entities' companions are their mappers: OfflineChanges.autoMerge and mergeChanges find them there.
 */
package com.pelnemex.super16.data.offline

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

interface OfflineMapper<S : OfflineSource, C : OfflineChanges<S>> {
    fun createChanges(source: S): C

    fun createSource(changes: C): S
}

/**
 * The source with the values that changes set (the names in its changesMask) put over its own;
 * the source itself when there are no changes.
 */
@Suppress("UNCHECKED_CAST")
fun <S : OfflineSource, C : OfflineChanges<S>> OfflineMapper<S, C>.mergeChanges(source: S, changes: C?): S {
    if (changes == null) return source
    val merged = createChanges(source)
    changes::class.memberProperties.filter { it.name in changes.changesMask }.forEach { property ->
        (property as KMutableProperty1<C, Any?>).set(merged, property.get(changes))
    }
    return createSource(merged)
}
