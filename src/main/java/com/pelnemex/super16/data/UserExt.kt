/*
 * Room query result that pairs a user with its changes row by UID; changes stays null when no
 * UserEntityChanges row has that UID.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.UserEntity
import com.pelnemex.super16.data.entities.UserEntityChanges

data class UserExt(
    @Embedded
    val user: UserEntity,
    @Relation(
        parentColumn = "UID",
        entityColumn = "UID",
    )
    val changes: UserEntityChanges?
){
    fun getMerged(): UserEntity {
        TODO()
    }
}
