/*
 * FilterState: which community presets are listed (the published ones); its hash code is part of
 * HashContext's key, the same in every run.
 */
package com.pelnemex.super16.data.dao

data class FilterState(val publishedOnly: Boolean = true)
