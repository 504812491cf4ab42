/*
 * FilterEntity: the table of the community store's filters that AppDatabase lists, keyed by the
 * filter's id; nothing reads or writes it yet (the store is not in the build), so it has no other
 * column.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FilterEntity(
    @PrimaryKey
    val id: String
)
