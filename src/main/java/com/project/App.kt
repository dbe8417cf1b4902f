/*
 * Builds the Dagger graph for the whole app when the process starts and serves activity injectors
 * from it. The static instance is set in onCreate before injection runs.
 */
package com.project

import android.app.Activity
import android.app.Application
import com.project.core.dagger.components.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class App : Application(), HasActivityInjector {
	@Inject
	lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

	fun inject() {
		DaggerAppComponent
			.builder()
			.application(this)
			.build()
			.inject(this)
	}

	override fun onCreate() {
		super.onCreate()
		instance = this
		inject()
	}

	override fun activityInjector(): AndroidInjector<Activity> {
		return dispatchingAndroidInjector
	}

	companion object {
		private lateinit var instance: App

		/* Singleton */
		@Synchronized
		fun getInstance(): App {
			return instance
		}
	}
}
