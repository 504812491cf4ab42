/*
 * DocumentReference: one document of a collection: read, written whole (set) or in some fields
 * (update, which fails when the document does not exist).
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    val id: String
) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(read())

    fun set(data: Any): Task<Void?> {
        write(data, replace = true)
        return Tasks.forResult<Void?>(null)
    }

    fun update(fields: Map<String, Any?>): Task<Void?> =
        try {
            write(fields, replace = false)
            Tasks.forResult<Void?>(null)
        } catch (e: FirebaseFirestoreException) {
            Tasks.forException(e)
        }

    internal fun read() = DocumentSnapshot(this, firestore.read(path)[id])

    internal fun write(data: Any, replace: Boolean) = synchronized(FirebaseFirestore.LOCK) {
        val documents = firestore.read(path)
        val old = documents[id]
        if (!replace && old == null) throw FirebaseFirestoreException("No document to update: $path/$id", FirebaseFirestoreException.Code.NOT_FOUND)
        documents[id] = firestore.apply(old, firestore.fieldsOf(data), replace)
        firestore.write(path, documents)
    }
}
