/*
 * FieldValue: a write that acts on a field's stored value: increment adds to the number,
 * arrayUnion adds the elements that the array lacks.
 */
package com.google.firebase.firestore

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

abstract class FieldValue internal constructor() {
    internal abstract fun applyTo(old: JsonElement?): JsonElement

    companion object {
        @JvmStatic
        fun increment(delta: Long): FieldValue = object : FieldValue() {
            override fun applyTo(old: JsonElement?) =
                JsonPrimitive((old?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L) + delta)
        }

        @JvmStatic
        fun arrayUnion(vararg elements: Any): FieldValue = object : FieldValue() {
            override fun applyTo(old: JsonElement?): JsonElement {
                val array = old?.takeIf { it.isJsonArray }?.asJsonArray?.deepCopy() ?: JsonArray()
                elements.map { FirebaseFirestore.gson.toJsonTree(it) }.filter { it !in array }.forEach { array.add(it) }
                return array
            }
        }
    }
}
