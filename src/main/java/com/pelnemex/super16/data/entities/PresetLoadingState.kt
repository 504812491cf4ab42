/*
 * Room row pairing a numeric id with a last-updated time.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PresetLoadingState(
    @PrimaryKey
    val id: Long,
    val lastUpdatedTime: Long
)
