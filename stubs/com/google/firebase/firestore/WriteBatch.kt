/*
 * WriteBatch: writes gathered and applied together by commit, under the store's lock.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<() -> Unit>()

    fun set(document: DocumentReference, data: Any) = apply { writes += { document.write(data, replace = true) } }

    fun update(document: DocumentReference, fields: Map<String, Any?>) =
        apply { writes += { document.write(fields, replace = false) } }

    fun commit(): Task<Void?> = firestore.runTransaction(Transaction.Function { transaction ->
        transaction.writes.addAll(writes)
        null
    })
}
