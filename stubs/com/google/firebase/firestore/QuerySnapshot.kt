/*
 * QuerySnapshot: the documents that a query gave, in its order.
 */
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun isEmpty() = documents.isEmpty()
}
