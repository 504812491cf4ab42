/*
 * CollectionReference: a collection of the store, queried as a whole or by its documents.
 */
package com.google.firebase.firestore

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

    fun document(id: String) = DocumentReference(firestore, path, id)

    /** A new document with an id of its own. */
    fun document() = document(firestore.newId())
}
