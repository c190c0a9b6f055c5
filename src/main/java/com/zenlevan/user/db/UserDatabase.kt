/*
 * Declares the Room database that holds the UserEntity table at schema version 13 and opens it as
 * the file user_data_db.
 */
package com.zenlevan.user.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [UserEntity::class], version = 13, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    companion object {
        /**
         * When no migration matches the stored version, fallbackToDestructiveMigration recreates
         * the tables, which erases the stored user.
         */
        fun createInstance(context: Context): UserDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                UserDatabase::class.java,
                "user_data_db"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
