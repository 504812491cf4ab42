/*
 * UserDao: the user of this device (UserEntity; the first row), as UserRepository keeps it.
 * Called off the main thread.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelnemex.super16.data.entities.UserEntity

@Dao
interface UserDao {
    @Query("SELECT * FROM UserEntity ORDER BY localId LIMIT 1")
    fun get(): UserEntity?

    /** The new row's localId. */
    @Insert
    fun insert(user: UserEntity): Long

    @Update
    fun update(user: UserEntity)
}
