/*
 * Room query result that loads an external preset together with its optional changes row (by id)
 * and the HashContext rows that list it (through HashContextToExternalPreset), each relation fetched
 * by a separate query.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.pelnemex.super16.data.dao.HashContext
import com.pelnemex.super16.data.dao.HashContextToExternalPreset
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges
import com.pelnemex.super16.data.offline.mergeChanges

/**
 * hashContexts is an empty list, not null, when no HashContext row matches.
 */
data class ExternalPresetExt(
    @Embedded
    val externalPreset: ExternalPresetEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
    )
    val changes: ExternalPresetEntityChanges?,
    @Relation(
        parentColumn = "id",
        entityColumn = "hashId",
        associateBy = Junction(HashContextToExternalPreset::class, parentColumn = "presetId", entityColumn = "hashId"),
    )
    val hashContexts: List<HashContext>,
){
    /** The preset with the values that its changes row sets put over its own. */
    fun getMerged(): ExternalPresetEntity {
        return ExternalPresetEntity.mergeChanges(externalPreset, changes)
    }
}
