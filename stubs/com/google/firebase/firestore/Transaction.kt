/*
 * Transaction: reads done at once and writes applied when the function returns, all under the
 * store's lock (FirebaseFirestore.runTransaction).
 */
package com.google.firebase.firestore

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    internal val writes = ArrayList<() -> Unit>()

    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    fun get(document: DocumentReference): DocumentSnapshot = document.read()

    fun update(document: DocumentReference, fields: Map<String, Any?>) = apply { writes += { document.write(fields, replace = false) } }

    fun set(document: DocumentReference, data: Any) = apply { writes += { document.write(data, replace = true) } }
}
