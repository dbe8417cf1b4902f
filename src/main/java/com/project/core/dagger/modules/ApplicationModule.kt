/*
 * Combines six modules, so any component that installs this one gets all of their bindings.
 */
package com.project.core.dagger.modules

import dagger.Module

@Module(includes =
        [ViewModelModule::class,
            ActivityModule::class,
            FragmentModule::class,
            ApiModule::class,
            RoomModule::class,
            ServiceModule::class
        ])
abstract class ApplicationModule
