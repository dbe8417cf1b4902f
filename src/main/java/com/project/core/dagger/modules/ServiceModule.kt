/*
 * Generates an injector so NotificationListener can receive its dependencies through
 * dagger.android.
 */
package com.project.core.dagger.modules

import com.project.core.serives.NotificationListener
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector()
    abstract fun notificationListenerService(): NotificationListener
}
