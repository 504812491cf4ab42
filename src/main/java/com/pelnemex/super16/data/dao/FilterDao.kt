/*
 * FilterDao: the DAO of the filters' table (FilterEntity) that AppDatabase hands out; nothing calls a member of it yet.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao

@Dao
interface FilterDao {
}
