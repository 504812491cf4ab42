/*
 * FirebaseFirestoreException: a write that the store refused (an update of a missing document).
 */
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String) : Exception(message)
