/*
 * Room table of named Long values, one row per string id.
 */
package com.pelnemex.super16.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Counter(
    @PrimaryKey
    val id: String,
    val value: Long
)
