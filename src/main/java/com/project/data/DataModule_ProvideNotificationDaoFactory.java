/*
 * Supplies NotificationDao by passing the current MyAppDatabase to
 * DataModule.provideNotificationDao. Nothing is cached: each get asks roomDBProvider again and
 * calls the module again.
 */
package com.project.data;

import com.project.data.db.MyAppDatabase;
import com.project.data.db.notification.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final DataModule module;

  private final Provider<MyAppDatabase> roomDBProvider;

  public DataModule_ProvideNotificationDaoFactory(DataModule module, Provider<MyAppDatabase> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public NotificationDao get() {
    return proxyProvideNotificationDao(module, roomDBProvider.get());
  }

  public static DataModule_ProvideNotificationDaoFactory create(DataModule module, Provider<MyAppDatabase> roomDBProvider) {
    return new DataModule_ProvideNotificationDaoFactory(module, roomDBProvider);
  }

  public static NotificationDao proxyProvideNotificationDao(DataModule instance, MyAppDatabase roomDB) {
    // The module must not return null; a null result throws a NullPointerException carrying this
    // message rather than reaching the injected field.
    return Preconditions.checkNotNull(instance.provideNotificationDao(roomDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
