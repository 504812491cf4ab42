/*
 * Tracks which properties of a changes object have been assigned and folds those values back into
 * a source object. The set operator records each assigned name in changesMask. autoMerge finds the
 * OfflineMapper on the source type's companion, turns the given source into changes, copies the
 * masked values onto them and builds the merged source from them, then merges that into both.
 */
package com.pelnemex.super16.data.offline

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Seteable OfflineSource with a set of changes
 * Useful to upload
 */
abstract class OfflineChanges<T: OfflineSource> {
    lateinit var changesMask: MutableSet<String>

    /**
     * Every instance starts with an empty mask, so nothing counts as changed until set is called.
     */
    init {
        changesMask = mutableSetOf()
    }

    /**
     * The name is recorded before the cast, so assigning to a val still adds it to the mask before
     * the IllegalStateException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <V> set(property: KProperty<*>, newValue: V) {
        changesMask.add(property.name)
        val mutableProperty = property as? KMutableProperty1<OfflineChanges<T>, V>
            ?: throw IllegalStateException()
        mutableProperty.set(this, newValue)
    }

    /**
     * A property is copied when its name is in changesMask or the changes built from source lack
     * it; a val of the changes class in the mask throws. The merged source is marked uploaded and
     * merged into source, then marked not uploaded and merged into this object, which is why the
     * two merges run in that order.
     */
    @Suppress("UNCHECKED_CAST")
    fun autoMerge(source: T): T {
        // Get the runtime class of the instance (e.g., UserEntityChanges)
        val thisClass = this.javaClass.kotlin

        // Mapper registered on the companion of the source type
        val sourceObject = source::class.companionObjectInstance as OfflineMapper<T, OfflineChanges<T>>



        val sourceRefresh = sourceObject.createChanges(source).also { it.changesMask.clear() }

        val sourceRefreshProperties =
            sourceRefresh::class.memberProperties.associate { it.name to it }
        (thisClass.memberProperties).forEach { property ->
            property.isAccessible = true

            // Check if the property is in the changes mask
            if (property.name in changesMask || sourceRefreshProperties[property.name] == null) {
                // Get the current value of the property in the instance
                val newValue = property.get(this)

                // The same property of the changes made from the source (a changes class's)
                val sourceProperty =
                    sourceRefreshProperties[property.name] as? KMutableProperty1<OfflineChanges<T>, Any?>
                        ?: throw IllegalArgumentException("Property ${property.name} is not mutable")

                // Set the new value on the source's changes, which the merged source is made from
                sourceProperty.set(sourceRefresh, newValue)
            }
        }
        val targetRefresh = sourceObject.createSource(sourceRefresh)

        ((targetRefresh as OfflineSource).also {it.isUploaded = true} as T).also { source.merge(it) }
        ((targetRefresh as OfflineSource).also {it.isUploaded = false} as T).also { merge(it) }

        return targetRefresh;
    }
    companion object {
        /**
         * Both helpers cast the companion of S to OfflineMapper, so they fail when S has no such
         * companion.
         */
        inline fun <reified S : OfflineSource, reified C : OfflineChanges<S>> S.createChanges(): C {
            val companionObject =
                S::class.companionObjectInstance as OfflineMapper<S, C>
            return companionObject.createChanges(this)
        }
        inline fun <reified S : OfflineSource, reified C : OfflineChanges<S>> C.createSource(): S {
            val companionObject =
                S::class.companionObjectInstance as OfflineMapper<S, C>
            return companionObject.createSource(this)
        }
    }
}
