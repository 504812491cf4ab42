/*
 * ChangesDao: the DAO of the offline changes' tables (the *Changes entities) that AppDatabase hands out; nothing calls a member of it yet.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao

@Dao
interface ChangesDao {
}
