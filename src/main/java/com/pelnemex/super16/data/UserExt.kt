/*
 * Room query result that pairs a user with its changes row by localId; changes stays null when no
 * UserEntityChanges row has that localId.
 */
package com.pelnemex.super16.data

import androidx.room.Embedded
import androidx.room.Relation
import com.pelnemex.super16.data.entities.UserEntity
import com.pelnemex.super16.data.entities.UserEntityChanges
import com.pelnemex.super16.data.offline.mergeChanges

data class UserExt(
    @Embedded
    val user: UserEntity,
    @Relation(
        parentColumn = "localId",
        entityColumn = "localId",
    )
    val changes: UserEntityChanges?
){
    /** The user with the values that its changes row sets put over its own. */
    fun getMerged(): UserEntity {
        return UserEntity.mergeChanges(user, changes)
    }
}
