/*
 * UserDao: the DAO of the users' table (UserEntity) that AppDatabase hands out; nothing calls a member of it yet.
 */
package com.pelnemex.super16.data.dao

import androidx.room.Dao

@Dao
interface UserDao {
}
