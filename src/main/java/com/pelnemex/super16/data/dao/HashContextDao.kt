/*
 * HashContextDao: the paging contexts of the community presets (HashContext): a context, the
 * presets fetched for it (HashContextToExternalPreset) and how many, and when it was last fetched
 * from its first page (PresetLoadingState, keyed by the hash id's hash code). Called off the main
 * thread.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnemex.super16.data.entities.PresetLoadingState

@Dao
interface HashContextDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(context: HashContext)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun link(links: List<HashContextToExternalPreset>)

    /** Forgets the presets of the context (a new first page replaces them). */
    @Query("DELETE FROM HashContextToExternalPreset WHERE hashId = :hashId")
    fun clear(hashId: String)

    @Query("SELECT COUNT(*) FROM HashContextToExternalPreset WHERE hashId = :hashId")
    fun count(hashId: String): Int

    @Query("SELECT * FROM PresetLoadingState WHERE id = :id")
    fun loadingState(id: Long): PresetLoadingState?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setLoadingState(state: PresetLoadingState)
}
