/*
 * Room table of preset publish requests keyed by string id; @Keep keeps the class through
 * shrinking.
 */
package com.pelnemex.super16.data.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.presets.Preset

@Entity
@Keep
data class PublishRequest(
    @PrimaryKey
    val id: String,
    val createdAt: Long,
    val userName: String,
    val data: Preset
)
