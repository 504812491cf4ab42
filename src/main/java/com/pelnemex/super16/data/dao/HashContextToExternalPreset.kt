/*
 * Room join row linking a hash id to a preset id, with the pair as the composite key.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Entity

@Entity(primaryKeys = ["hashId", "presetId"])
data class HashContextToExternalPreset(
    val hashId: String,
    val presetId: String,
)
