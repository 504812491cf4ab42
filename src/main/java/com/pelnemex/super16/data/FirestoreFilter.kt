/*
 * Firestore document model for a filter, filled by property name with unknown document keys
 * ignored.
 */
package com.pelnemex.super16.data

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
class FirestoreFilter {
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var relatedPresets: List<String>? = null
    var data: String? = null
    var createdBy: String? = null
    var createdAt: Timestamp? = null
    /**
     * This defaults to 0 rather than null, so a document without this field reads as zero
     * downloads.
     */
    var downloadsCount: Long? = 0

    companion object {
    }
}
