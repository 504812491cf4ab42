/*
 * ChangesDao: the offline edits waiting for upload (the *Changes tables): a community preset's and
 * the user's changes row, read and saved (a saved row replaces the one of its key). Called off the
 * main thread.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges
import com.pelnemex.super16.data.entities.UserEntityChanges

@Dao
interface ChangesDao {
    @Query("SELECT * FROM ExternalPresetEntityChanges WHERE id = :id")
    fun presetChanges(id: String): ExternalPresetEntityChanges?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePresetChanges(changes: ExternalPresetEntityChanges)

    @Query("SELECT * FROM UserEntityChanges WHERE localId = :localId")
    fun userChanges(localId: Long): UserEntityChanges?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserChanges(changes: UserEntityChanges)
}
