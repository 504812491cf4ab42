/*
 * Room query result that loads an external preset together with its optional changes row and every
 * HashContext row sharing its UID, each relation fetched by a separate query.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.dao.HashContext
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges

/**
 * hashContexts is an empty list, not null, when no HashContext row matches.
 */
data class ExternalPresetExt(
    @Embedded
    val externalPreset: ExternalPresetEntity,
    @Relation(
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val changes: ExternalPresetEntityChanges?,
    @Relation(
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val hashContexts: List<HashContext>,
){
    fun getMerged(): ExternalPresetEntity {
        TODO()
    }
}
