/*
 * Firestore document model for a user, filled by property name; any field missing from the
 * document stays null and unknown keys are ignored.
 */
package com.pelnemex.super16.data

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
class FirestoreUser {
    var id: String? = null
    var name: String? = null
    var likedPresets: List<String>? = null
    var downloadedPresets: List<String>? = null
    var publishRequestedPresets: List<String>? = null
    var createdAt: Timestamp? = null
    companion object {
    }
}
