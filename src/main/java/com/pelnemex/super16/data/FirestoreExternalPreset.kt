/*
 * Firestore document model for a preset. The no-argument constructor and nullable vars let
 * toObject fill fields by name, and unknown document keys are ignored.
 */
package com.pelnemex.super16.data

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
class FirestoreExternalPreset {
    var filterId: String? = null
    var presetName: String? = null
    var preview: String? = null
    var raw: String? = null
    var createdAt: Timestamp? = null
    var userName: String? = null
    /**
     * Snake-case names such as this one are the document keys themselves, so renaming them breaks
     * the mapping.
     */
    var likes_count: Int? = null
    var downloads_count: Int? = null
    var published: Boolean? = null

    companion object {
    }
}
