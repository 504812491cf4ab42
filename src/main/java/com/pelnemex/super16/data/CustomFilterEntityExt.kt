/*
 * Room query result that pairs a custom filter with its changes row, matched on the id column.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.data.entities.CustomFilterEntityChanges
import com.pelnemex.super16.data.offline.mergeChanges

/**
 * Room fills changes with a separate query after loading the embedded columns, and leaves it null
 * when no CustomFilterEntityChanges row has the same id.
 */
data class CustomFilterEntityExt(
    @Embedded
    val entity: CustomFilterEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
    )
    val changes: CustomFilterEntityChanges?
){
    /** The filter with the values that its changes row sets put over its own. */
    fun getMerged(): CustomFilterEntity {
        return CustomFilterEntity.mergeChanges(entity, changes)
    }
}
