/*
 * Provides the application Context, taken from App, and one Room database file named db that is
 * built with that Context.
 */
package com.project.core.dagger.modules

import android.content.Context
import androidx.room.Room
import com.project.App
import com.project.data.db.MyAppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideContext(app: App): Context {
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun provideRoomDatabase(app: Context): MyAppDatabase {
        return Room.databaseBuilder(app, MyAppDatabase::class.java, "db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }


}
