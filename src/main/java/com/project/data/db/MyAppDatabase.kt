/*
 * Defines and builds the Room database that holds the notification and application tables. Callers
 * get an instance from provideRoomDatabase, then reach each table through its DAO accessor, which
 * Room implements.
 */
package com.project.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.project.data.db.application.AppDao
import com.project.data.db.application.ApplicationModel
import com.project.data.db.notification.NotificationDao
import com.project.data.db.notification.NotificationModel

/**
 * Changing either entity's fields requires raising this version.
 */
@Database(entities = [NotificationModel::class, ApplicationModel::class], version = 1, exportSchema = false)
abstract class MyAppDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao
    abstract fun appDao(): AppDao

    companion object {
        fun provideRoomDatabase(app: Context): MyAppDatabase {
            // Each call builds a new instance over the file "db". A version change without a
            // migration drops and recreates the tables, losing every row. Main-thread queries are
            // allowed here.
            return Room.databaseBuilder(app, MyAppDatabase::class.java, "db").fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
    }
}
