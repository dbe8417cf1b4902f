/*
 * Domain bindings: a new MainInteractor is built around the repository on every request, while one
 * BilingHelperImpl is shared across the singleton graph.
 */
package com.project.domain

import com.project.domain.biling.BilingHelper
import com.project.domain.biling.BilingHelperImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DomainModule {

    @Provides
    fun provideMainInteractor(repository: Repository): MainInteractor = MainInteractor(repository)

    @Provides
    @Singleton
    fun provideBilingHelper(): BilingHelper = BilingHelperImpl()
}
