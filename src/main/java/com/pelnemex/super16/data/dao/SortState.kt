/*
 * SortState: how the community presets are ordered (most liked first, then newest); its hash code
 * is part of HashContext's key, the same in every run.
 */
package com.pelnemex.super16.data.dao

data class SortState(val byLikes: Boolean = true)
