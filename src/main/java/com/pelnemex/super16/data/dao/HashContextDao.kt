/*
 * HashContextDao: the DAO of the paging contexts (HashContext) that AppDatabase hands out; nothing calls a member of it yet.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao

@Dao
interface HashContextDao {
}
