/*
 * Room query result that starts from a custom filter changes row and looks up the custom filter
 * with the same UID.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.data.entities.CustomFilterEntityChanges

/**
 * externalPreset stays null when no CustomFilterEntity row has a matching UID.
 */
data class CustomFilterEntityExtInv(
    @Embedded
    val changes: CustomFilterEntityChanges,
    @Relation(
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val externalPreset: CustomFilterEntity?
){
    fun getMerged(): CustomFilterEntity {
        TODO()
    }
}
