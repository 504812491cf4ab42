/*
 * ExternalPresetDao: the DAO of the community presets' table (ExternalPresetEntity) that AppDatabase hands out; nothing calls a member of it yet.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao

@Dao
interface ExternalPresetDao {
}
