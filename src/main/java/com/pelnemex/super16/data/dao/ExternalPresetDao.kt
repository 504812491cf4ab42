/*
 * ExternalPresetDao: the community presets' cache (ExternalPresetEntity): the presets of a paging
 * context (HashContext) with their changes rows, most liked and newest first, as a flow that
 * follows the tables; the last one of a context (the cursor of the next page); saving fetched
 * presets; one preset by id. All but the flow block: they are called off the main thread.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelnemex.super16.data.ExternalPresetExt
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityPartial
import kotlinx.coroutines.flow.Flow

@Dao
interface ExternalPresetDao {
    @Transaction
    @Query("SELECT ExternalPresetEntity.* FROM ExternalPresetEntity JOIN HashContextToExternalPreset ON HashContextToExternalPreset.presetId = ExternalPresetEntity.id WHERE HashContextToExternalPreset.hashId = :hashId ORDER BY likes DESC, createdAt DESC, id")
    fun observe(hashId: String): Flow<List<ExternalPresetExt>>

    /** The likes and creation time of the context's last preset in the list's order; null when it has none. */
    @Query("SELECT likes, createdAt FROM ExternalPresetEntity JOIN HashContextToExternalPreset ON HashContextToExternalPreset.presetId = ExternalPresetEntity.id WHERE HashContextToExternalPreset.hashId = :hashId ORDER BY likes, createdAt LIMIT 1")
    fun last(hashId: String): ExternalPresetEntityPartial?

    @Query("SELECT * FROM ExternalPresetEntity WHERE id = :id")
    fun get(id: String): ExternalPresetEntity?

    /** Fetched presets replace the cached rows of their ids. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(presets: List<ExternalPresetEntity>)

    @Update
    fun update(preset: ExternalPresetEntity)
}
