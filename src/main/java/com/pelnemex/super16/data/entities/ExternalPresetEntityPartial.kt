/*
 * Row shape holding only likes and createdAt; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.pelnemex.super16.data.entities

import androidx.annotation.Keep

@Keep
data class ExternalPresetEntityPartial(
    val likes: Long,
    val createdAt : Long
)
