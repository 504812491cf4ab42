/*
 * DocumentSnapshot: a document as read: its id, whether it exists, a field, and the document as an
 * object of a model class (fields by name, unknown keys skipped).
 */
package com.google.firebase.firestore

import com.google.gson.JsonObject

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    internal val data: JsonObject?
) {
    val id: String get() = reference.id

    fun exists() = data != null

    fun getLong(field: String): Long? = data?.get(field)?.takeIf { !it.isJsonNull }?.asLong

    fun <T> toObject(type: Class<T>): T? = data?.let { FirebaseFirestore.gson.fromJson(it, type) }
}
