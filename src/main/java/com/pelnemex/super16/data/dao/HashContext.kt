/*
 * Room row keyed by a string built from the hash codes of a sort state and a filter state, read
 * later through hashId.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class HashContext {

    /**
     * Reading this before createHash has run throws UninitializedPropertyAccessException. It is
     * the row's key.
     */
    @PrimaryKey
    lateinit var hashId: String

    // Derives the hash id from the current sort and filter state.
    fun createHash(sortState: SortState, filterState: FilterState) {
        hashId = "${sortState.hashCode()}_${filterState.hashCode()}"
    }
}
