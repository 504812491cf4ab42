/*
 * FirebaseFirestoreException: a write that the store refused, with the reason's code (NOT_FOUND:
 * an update of a missing document).
 */
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { NOT_FOUND }
}
