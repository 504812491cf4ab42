/*
 * Room query result that starts from an external preset changes row and looks up the preset with
 * the same id.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges
import com.pelnemex.super16.data.offline.mergeChanges

/**
 * externalPreset stays null when no ExternalPresetEntity row has a matching id.
 */
data class ExternalPresetExtInv(
    @Embedded
    val changes: ExternalPresetEntityChanges,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
    )
    val externalPreset: ExternalPresetEntity?
){
    /**
     * The changes' values put over the preset's; without a preset, the preset that the changes row
     * alone gives.
     */
    fun getMerged(): ExternalPresetEntity {
        return externalPreset?.let { ExternalPresetEntity.mergeChanges(it, changes) } ?: ExternalPresetEntity.createSource(changes)
    }
}
