/*
 * Generates one dagger.android subcomponent for each of the four fragments, so each fragment can
 * have its members injected. A new fragment needs its own method here before that injection works.
 */
package com.project.core.dagger.modules

import com.project.presentation.main.FragmentAppList
import com.project.presentation.main.FragmentHome
import com.project.presentation.main.FragmentNotificationDetail
import com.project.presentation.main.FragmentSettings
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeFragmentHome(): FragmentHome

    @ContributesAndroidInjector
    abstract fun contributeFragmentSettings(): FragmentSettings

    @ContributesAndroidInjector
    abstract fun contributeFragmentNotificationDetail(): FragmentNotificationDetail

    @ContributesAndroidInjector
    abstract fun contributeFragmentAppList(): FragmentAppList

}
