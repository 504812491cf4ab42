/*
 * Room entity for a user, holding sets of liked, downloaded and publish-requested preset ids. The
 * companion turns a user into its changes row (UserEntityChanges) and back.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.data.offline.OfflineMapper
import com.pelnemex.super16.data.offline.OfflineSource

@Entity
class UserEntity(
    @PrimaryKey(autoGenerate = true)
    val localId: Long = 0L,
    val id: String,
    val name: String,
    val likedPresets: Set<String>,
    val downloadedPresets: Set<String>,
    val publishRequestedPresets: Set<String>,
    override var isUploaded: Boolean,
    val createdAt: Long,
): OfflineSource {

    companion object : OfflineMapper<UserEntity, UserEntityChanges> {
        override fun createChanges(source: UserEntity) = with(source) {
            UserEntityChanges(localId, id, name, likedPresets.toMutableSet(), downloadedPresets.toMutableSet(),
                publishRequestedPresets.toMutableSet(), isUploaded, createdAt)
        }

        override fun createSource(changes: UserEntityChanges) = with(changes) {
            UserEntity(localId, id, name, likedPresets, downloadedPresets, publishRequestedPresets, isUploaded, createdAt)
        }
    }
}
