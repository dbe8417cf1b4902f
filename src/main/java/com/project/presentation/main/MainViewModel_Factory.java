/*
 * Builds MainViewModel from a MainInteractor, an AppDao and a NotificationDao, passed to its
 * constructor in that order. get() pulls all three from their providers on every call and
 * constructs a new view model, while newMainViewModel takes ready instances directly.
 */
package com.project.presentation.main;

import com.project.data.db.application.AppDao;
import com.project.data.db.notification.NotificationDao;
import com.project.domain.MainInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<AppDao> appListDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  public MainViewModel_Factory(Provider<MainInteractor> mainInteractorProvider,
      Provider<AppDao> appListDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.appListDaoProvider = appListDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right in argument order. If any provider throws, construction
    // stops before the view model exists.
    return new MainViewModel(mainInteractorProvider.get(), appListDaoProvider.get(), notificationDaoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainInteractor> mainInteractorProvider,
      Provider<AppDao> appListDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    return new MainViewModel_Factory(mainInteractorProvider, appListDaoProvider, notificationDaoProvider);
  }

  public static MainViewModel newMainViewModel(MainInteractor mainInteractor, AppDao appListDao,
      NotificationDao notificationDao) {
    return new MainViewModel(mainInteractor, appListDao, notificationDao);
  }
}
