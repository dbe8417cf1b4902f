/*
 * Singleton-scoped root graph that joins Android injection with the application, data and domain
 * modules. The builder must receive the App instance before build, and inject then fills App's
 * members, including its activity injector.
 */
package com.project.core.dagger.components

import com.project.App
import com.project.core.dagger.modules.ApplicationModule
import com.project.data.DataModule
import com.project.domain.DomainModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

/**
 * The application graph; DaggerAppComponent is its generated implementation.
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, ApplicationModule::class, DataModule::class, DomainModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: App): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
