/*
 * Room query result that starts from a custom filter changes row and looks up the custom filter
 * with the same id.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.data.entities.CustomFilterEntityChanges
import com.pelnemex.super16.data.offline.mergeChanges

/**
 * externalPreset stays null when no CustomFilterEntity row has a matching id.
 */
data class CustomFilterEntityExtInv(
    @Embedded
    val changes: CustomFilterEntityChanges,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
    )
    val externalPreset: CustomFilterEntity?
){
    /**
     * The changes' values put over the filter's; without a filter, the filter that the changes row
     * alone gives.
     */
    fun getMerged(): CustomFilterEntity {
        return externalPreset?.let { CustomFilterEntity.mergeChanges(it, changes) } ?: CustomFilterEntity.createSource(changes)
    }
}
