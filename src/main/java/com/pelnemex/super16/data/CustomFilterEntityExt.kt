/*
 * Room query result that pairs a custom filter with its changes row, matched on the UID column.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.data.entities.CustomFilterEntityChanges

/**
 * Room fills changes with a separate query after loading the embedded columns, and leaves it null
 * when no CustomFilterEntityChanges row has the same UID.
 */
data class CustomFilterEntityExt(
    @Embedded
    val entity: CustomFilterEntity,
    @Relation(
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val changes: CustomFilterEntityChanges?
){
    fun getMerged(): CustomFilterEntity {
        TODO()
    }
}
