/*
 * Room database declaration that lists the entity classes stored as tables, with the column
 * types of Converters. It also declares abstract getters that Room implements to hand out the
 * DAOs, so callers take a DAO from one database instance (getInstance) and run their queries
 * through it.
 */
package com.pelnemex.super16.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelnemex.super16.data.dao.ChangesDao
import com.pelnemex.super16.data.dao.CustomFilterDao
import com.pelnemex.super16.data.dao.ExternalPresetDao
import com.pelnemex.super16.data.dao.FilterDao
import com.pelnemex.super16.data.dao.FirestoreDao
import com.pelnemex.super16.data.dao.HashContext
import com.pelnemex.super16.data.dao.HashContextDao
import com.pelnemex.super16.data.dao.HashContextToExternalPreset
import com.pelnemex.super16.data.dao.SyncDao
import com.pelnemex.super16.data.dao.UserDao
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.data.entities.CustomFilterEntityChanges
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges
import com.pelnemex.super16.data.entities.FilterEntity
import com.pelnemex.super16.data.entities.PresetLoadingState
import com.pelnemex.super16.data.entities.UserEntity
import com.pelnemex.super16.data.entities.UserEntityChanges

/**
 * Room compares this schema version with the one recorded in the database file, so any change to
 * these entities' columns needs a higher version and a migration.
 */
@Database(entities = [FilterEntity::class, CustomFilterEntity::class, CustomFilterEntityChanges::class, ExternalPresetEntity::class, ExternalPresetEntityChanges::class, HashContext::class, HashContextToExternalPreset::class, PresetLoadingState::class, UserEntity::class, UserEntityChanges::class], version = 1)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getFilterDao(): FilterDao
    /**
     * Room picks which DAO to supply from each getter's declared return type, not from its name.
     */
    abstract fun getCustomFilterDao(): CustomFilterDao
    abstract fun getExternalPresetDao(): ExternalPresetDao
    abstract fun getHashContextDao(): HashContextDao
    abstract fun getFirestoreDao(): FirestoreDao
    abstract fun getUserDao(): UserDao
    abstract fun getChangesDao(): ChangesDao
    abstract fun getSyncDao(): SyncDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The app's database, built on the first call and the same one after. */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "super16.db")
                    .build().also { instance = it }
            }
    }
}
