/*
 * Query: the documents of a collection filtered by equal fields, ordered by fields, started after a
 * cursor (the ordered fields' values of the last document seen) and limited, as asked. get reads
 * them from the collection's file.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonObject

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val cursor: List<Any?>? = null,
    private val limit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) = Query(firestore, path, filters + (field to value), orders, cursor, limit)

    fun orderBy(field: String, direction: Direction) = Query(firestore, path, filters, orders + (field to direction), cursor, limit)

    fun startAfter(vararg values: Any?) = Query(firestore, path, filters, orders, values.toList(), limit)

    fun limit(limit: Long) = Query(firestore, path, filters, orders, cursor, limit)

    fun get(): Task<QuerySnapshot> {
        val matching = firestore.read(path).filter { (_, document) ->
            filters.all { (field, value) -> document.get(field) == firestore.toJson(value) }
        }.entries.sortedWith { a, b -> compareDocuments(a.value, b.value) }
        val after = cursor?.let { values ->
            val cursorDocument = JsonObject().apply { orders.zip(values).forEach { add(it.first.first, firestore.toJson(it.second)) } }
            matching.filter { compareDocuments(it.value, cursorDocument) > 0 }
        } ?: matching
        return Tasks.forResult(QuerySnapshot(after.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()).map {
            DocumentSnapshot(CollectionReference(firestore, path).document(it.key), it.value)
        }))
    }

    private fun compareDocuments(a: JsonObject, b: JsonObject): Int {
        for ((field, direction) in orders) {
            val order = compareValues(a.get(field), b.get(field))
            if (order != 0) return if (direction == Direction.DESCENDING) -order else order
        }
        return 0
    }

    // Missing and null first, then numbers by value, then anything else by its text.
    private fun compareValues(a: JsonElement?, b: JsonElement?): Int {
        val aNull = a == null || a.isJsonNull
        val bNull = b == null || b.isJsonNull
        if (aNull || bNull) return compareValues(!aNull, !bNull)
        val aNumber = a!!.isJsonPrimitive && a.asJsonPrimitive.isNumber
        val bNumber = b!!.isJsonPrimitive && b.asJsonPrimitive.isNumber
        return when {
            aNumber && bNumber -> a.asBigDecimal.compareTo(b.asBigDecimal)
            aNumber != bNumber -> if (aNumber) -1 else 1
            else -> (if (a.isJsonPrimitive) a.asString else a.toString()).compareTo(if (b.isJsonPrimitive) b.asString else b.toString())
        }
    }
}
