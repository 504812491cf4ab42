/*
 * Room query result that loads an external preset together with its optional changes row (by id)
 * and every HashContext row sharing its UID, each relation fetched by a separate query. The
 * HashContext relation still names UID, which no table has: HashContext rows reach presets through
 * HashContextToExternalPreset, which AppDatabase does not list; the community paging decides it.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.dao.HashContext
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
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val hashContexts: List<HashContext>,
){
    /** The preset with the values that its changes row sets put over its own. */
    fun getMerged(): ExternalPresetEntity {
        return ExternalPresetEntity.mergeChanges(externalPreset, changes)
    }
}
