/*
 * Binds MainActivity and SplashActivity for per-activity injection at ActivityScope. A binding
 * marked with that scope gives one instance per activity subcomponent, and both activities share
 * the same fragment bindings.
 */
package com.project.core.dagger.modules

import com.project.core.dagger.scopes.ActivityScope
import com.project.presentation.main.MainActivity
import com.project.presentation.main.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each activity gets a subcomponent whose fragments come from FragmentModule.
 */
@Module
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeSplashActivity(): SplashActivity
}
