/*
 * Dagger bindings for the data layer: the Retrofit service, the two DAOs taken from the Room
 * database, and the repository built on them.
 */
package com.project.data

import com.project.data.db.MyAppDatabase
import com.project.data.db.application.AppDao
import com.project.data.db.notification.NotificationDao
import com.project.domain.Repository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DataModule {

    /**
     * This binding is unscoped, so each injection asks Retrofit to create the service again, while
     * the DAOs and the repository below are singletons.
     */
    @Provides
    fun provideServices(retrofit: Retrofit): Services = retrofit.create(Services::class.java)

    @Provides
    @Singleton
    fun provideAppDao(roomDB: MyAppDatabase): AppDao {
        return roomDB.appDao()
    }

    @Provides
    @Singleton
    fun provideNotificationDao(roomDB: MyAppDatabase): NotificationDao {
        return roomDB.notificationDao()
    }

    @Provides
    @Singleton
    fun provideRepository(services: Services, appDao: AppDao): Repository {
        return RepositoryImpl(services, appDao)
    }
}
