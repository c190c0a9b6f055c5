/*
 * Declares the Room database, at schema version 36, that holds meal settings and share-story
 * images, and exposes a DAO accessor for each that Room implements. createInstance builds either
 * an on-disk database named zenlevan_db or an in-memory one. Both are built from
 * applicationContext, so a passed Activity is not retained, and both drop and recreate their
 * tables on a version mismatch.
 */
package com.zenlevan.data.local.db.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenlevan.data.local.db.persistence.dao.MealSettingsDao
import com.zenlevan.data.local.db.persistence.dao.StoriesImageDao
import com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity
import com.zenlevan.data.local.db.persistence.entity.StoriesImageEntity

/**
 * Persistence database.
 * Contains meal settings preferences and the share-story images.
 */
@Database(
    entities = [
        MealSettingsEntity::class,
        StoriesImageEntity::class
    ],
    version = 36,
    exportSchema = true
)
abstract class PersistenceDatabase : RoomDatabase() {

    abstract fun mealSettingsDao(): MealSettingsDao

    abstract fun storiesImageDao(): StoriesImageDao

    companion object {
        fun createInstance(context: Context, inMemory: Boolean = false): PersistenceDatabase {
            // An in-memory database keeps its data only as long as the returned instance. The
            // disk-backed one keeps data across launches until a destructive migration clears it.
            val builder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(
                    context = context.applicationContext,
                    klass = PersistenceDatabase::class.java
                )
            } else {
                Room.databaseBuilder(
                    context = context.applicationContext,
                    klass = PersistenceDatabase::class.java,
                    name = "zenlevan_db"
                )
            }

            // No migrations are registered, so a version change drops and recreates the tables,
            // losing stored preferences.
            return builder
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
