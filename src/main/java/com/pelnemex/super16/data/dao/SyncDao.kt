/*
 * SyncDao: what UploadWorker uploads: the community presets' and the user's changes rows, each with
 * its stored row, and their removal once uploaded. Called off the main thread.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelnemex.super16.data.ExternalPresetExtInv
import com.pelnemex.super16.data.entities.UserEntityChanges

@Dao
interface SyncDao {
    @Transaction
    @Query("SELECT * FROM ExternalPresetEntityChanges")
    fun presetChanges(): List<ExternalPresetExtInv>

    @Query("SELECT * FROM UserEntityChanges")
    fun userChanges(): List<UserEntityChanges>

    @Query("DELETE FROM ExternalPresetEntityChanges WHERE id = :id")
    fun deletePresetChanges(id: String)

    @Query("DELETE FROM UserEntityChanges WHERE localId = :localId")
    fun deleteUserChanges(localId: Long)
}
