/*
 * Repository implementation that holds the Retrofit services and application DAO and extends
 * BaseRepositoryImpl, adding no members of its own.
 */
package com.project.data

import com.project.core.base.repository.BaseRepositoryImpl
import com.project.data.db.application.AppDao
import com.project.domain.Repository
import javax.inject.Inject

class RepositoryImpl @Inject constructor(
    private val services: Services,
    private val appDao: AppDao
) : BaseRepositoryImpl(), Repository
