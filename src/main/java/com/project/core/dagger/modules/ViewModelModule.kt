/*
 * Puts MainViewModel into a multibound map of ViewModel providers keyed by its class. A factory
 * can then look the ViewModel up by its requested type.
 */
package com.project.core.dagger.modules

import androidx.lifecycle.ViewModel
import com.project.core.viewmodel.ViewModelKey
import com.project.presentation.main.MainViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

}
