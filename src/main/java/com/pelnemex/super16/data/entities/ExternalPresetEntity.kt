/*
 * Room entity for a preset fetched from outside, with like and download flags and an optional
 * filter id; toPresetItem turns a stored row into the ExternalPresetItem model. isUploaded tells
 * whether the server has its values; the companion turns it into its changes row
 * (ExternalPresetEntityChanges) and back.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.data.offline.OfflineMapper
import com.pelnemex.super16.data.offline.OfflineSource
import com.pelnemex.super16.presets.ExternalPresetItem
import com.pelnemex.super16.presets.Preset

@Entity
data class ExternalPresetEntity(
    @PrimaryKey
    val id: String,
    val createdAt: Long,
    val userName: String,
    val downloads: Long,
    val likes: Long,
    val data: Preset,
    val isLiked: Boolean,
    val isDownloaded: Boolean,
    val filterId: String?
): OfflineSource {

    /**
     * Copies fields one to one, renaming isLiked to liked, isDownloaded to downloaded and data to
     * preset; createdAt and filterId are not passed to the item (the preset holds its filter).
     */
    fun toPresetItem(): ExternalPresetItem {
        return ExternalPresetItem(
            id = id,
            liked = isLiked,
            downloaded = isDownloaded,
            userName = userName,
            likes = likes,
            downloads = downloads,
            preset = data
        )
    }

    override var isUploaded: Boolean = false

    companion object : OfflineMapper<ExternalPresetEntity, ExternalPresetEntityChanges> {
        override fun createChanges(source: ExternalPresetEntity) = with(source) {
            ExternalPresetEntityChanges(id, createdAt, userName, downloads, likes, data, isLiked, isDownloaded, filterId)
        }

        override fun createSource(changes: ExternalPresetEntityChanges) = with(changes) {
            ExternalPresetEntity(id, createdAt, userName, downloads, likes, data, isLiked, isDownloaded, filterId)
        }
    }
}
