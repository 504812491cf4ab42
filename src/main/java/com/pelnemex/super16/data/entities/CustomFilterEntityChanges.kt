/*
 * Mutable mirror of the CustomFilterEntity columns, typed as OfflineChanges of that entity; id
 * stays read-only while every other field is a var. A Room table keyed by id, with changesMask as
 * a column.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.data.offline.OfflineChanges

@Entity
data class CustomFilterEntityChanges(
    @PrimaryKey
    val id: String,
    var external: Boolean,
    var trialLocalImportCount: Long,
    var name: String,
    var code: String,
    var createdAt: Long,
    var downloadsCount: Long,
    var relatedPresets: Set<String>,
    var createdBy: String,
    var data: ByteArray
): OfflineChanges<CustomFilterEntity>()
