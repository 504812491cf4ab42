/*
 * Room query result that starts from an external preset changes row and looks up the preset with
 * the same UID.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges

/**
 * externalPreset stays null when no ExternalPresetEntity row has a matching UID.
 */
data class ExternalPresetExtInv(
    @Embedded
    val changes: ExternalPresetEntityChanges,
    @Relation(
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val externalPreset: ExternalPresetEntity?
){
    fun getMerged(): ExternalPresetEntity {
        TODO()
    }
}
