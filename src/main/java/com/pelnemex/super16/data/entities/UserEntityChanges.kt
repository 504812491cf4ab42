/*
 * Holds a user's editable fields as an OfflineChanges of UserEntity, so assignments through the
 * set operator are recorded in changesMask. A Room table keyed by the user's localId, with
 * changesMask as a column.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.data.offline.OfflineChanges

@Entity
class UserEntityChanges(
    @PrimaryKey
    val localId: Long = 0L,
    var id: String,
    val name: String,
    var likedPresets: MutableSet<String>,
    var downloadedPresets: MutableSet<String>,
    var publishRequestedPresets: MutableSet<String>,
    var isUploaded: Boolean,
    val createdAt: Long,
) : OfflineChanges<UserEntity>()
