/*
 * Shows the stored application list and notifications to screens and passes add, delete and clear
 * requests to the application DAO. Writes run through handleLaunch with an empty error handler.
 * The count and lookup methods call the DAO directly and return its result on the caller's thread.
 * The list getters hand back the DAO's LiveData, so observers see later changes without calling
 * again.
 */
package com.project.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.project.core.base.BaseViewModel
import com.project.core.extention.handleLaunch
import com.project.core.model.DataHolder
import com.project.data.db.application.AppDao
import com.project.data.db.application.ApplicationModel
import com.project.data.db.notification.NotificationDao
import com.project.data.db.notification.NotificationModel
import com.project.domain.MainInteractor
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val mainInteractor: MainInteractor,
    private val appListDao: AppDao,
    private val notificationDao: NotificationDao
) : BaseViewModel() {

    private val _searchLiveData = MediatorLiveData<DataHolder<List<ApplicationModel>>>()
    val searchLiveData: LiveData<DataHolder<List<ApplicationModel>>> = _searchLiveData

    fun addApplication(app: ApplicationModel) {
        handleLaunch(execution = { appListDao.addApplication(app) },
            error = {})
    }

    fun deleteApplication(app: ApplicationModel) {
        // Only the package name of app is passed on, so matching depends on that field alone and
        // not on the rest of the model.
        handleLaunch(execution = { appListDao.deleteByPackageName(app.packageName) },
            error = {})
    }

    fun clearApplications() {
        handleLaunch(execution = { appListDao.delete() },
            error = {})
    }

    /**
     * Returns synchronously and is not wrapped in handleLaunch, which is why SplashActivity calls
     * it from a worker thread.
     */
    fun getAppplicationCount(): Int {
        return appListDao.getCount()
    }

    fun hasAppplication(packageName: String): ApplicationModel? {
        return appListDao.hasApplication(packageName)
    }

    fun getApplications(): LiveData<List<ApplicationModel>> = appListDao.getApplication()

    fun getNotifications(): LiveData<List<NotificationModel>> = notificationDao.getNotification()
}
