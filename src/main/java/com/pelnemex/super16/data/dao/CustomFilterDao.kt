/*
 * CustomFilterDao: the custom filters' table (CustomFilterEntity): the saved filters as a flow that
 * follows the table, one filter by id, saving, deleting, and the trial counter of a filter. All but
 * the flow block: they are called off the main thread (Room refuses them on it).
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pelnemex.super16.data.entities.CustomFilterEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomFilterDao {
    /** Every saved filter, oldest first; a new list each time the table changes. */
    @Query("SELECT * FROM CustomFilterEntity ORDER BY createdAt, id")
    fun observeAll(): Flow<List<CustomFilterEntity>>

    @Query("SELECT * FROM CustomFilterEntity WHERE id = :id")
    fun get(id: String): CustomFilterEntity?

    /** A filter of an id that is already saved is refused (SQLiteConstraintException). */
    @Insert
    fun insert(filter: CustomFilterEntity)

    /** The number of filters deleted: 1, or 0 when none has this id. */
    @Query("DELETE FROM CustomFilterEntity WHERE id = :id")
    fun delete(id: String): Int

    /**
     * Counts one trial use of the filter while its count is below limit: 1 when it was counted, 0
     * when the count has reached the limit (or no filter has this id).
     */
    @Query("UPDATE CustomFilterEntity SET trialLocalImportCount = trialLocalImportCount + 1 WHERE id = :id AND trialLocalImportCount < :limit")
    fun countTrialImport(id: String, limit: Long): Int
}
