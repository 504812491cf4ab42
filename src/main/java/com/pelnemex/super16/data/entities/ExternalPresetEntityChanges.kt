/*
 * Mutable mirror of the ExternalPresetEntity columns, typed as OfflineChanges of that entity; only
 * id is fixed, all else is var. A Room table keyed by id, with changesMask as a column.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.data.offline.OfflineChanges
import com.pelnemex.super16.presets.Preset

@Entity
data class ExternalPresetEntityChanges(
    @PrimaryKey
    val id: String,
    var createdAt: Long,
    var userName: String,
    var downloads: Long,
    var likes: Long,
    var data: Preset,
    var isLiked: Boolean,
    var isDownloaded: Boolean,
    var filterId: String?
): OfflineChanges<ExternalPresetEntity>()
