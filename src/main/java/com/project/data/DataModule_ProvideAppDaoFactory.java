/*
 * Obtains AppDao by handing the database from roomDBProvider to DataModule.provideAppDao. Each get
 * fetches the database first and then asks the module for the DAO. Whether the database is shared
 * across calls depends on how MyAppDatabase is bound. A null DAO stops here with a
 * NullPointerException.
 */
package com.project.data;

import com.project.data.db.MyAppDatabase;
import com.project.data.db.application.AppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppDaoFactory implements Factory<AppDao> {
  private final DataModule module;

  private final Provider<MyAppDatabase> roomDBProvider;

  public DataModule_ProvideAppDaoFactory(DataModule module, Provider<MyAppDatabase> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public AppDao get() {
    return proxyProvideAppDao(module, roomDBProvider.get());
  }

  public static DataModule_ProvideAppDaoFactory create(DataModule module, Provider<MyAppDatabase> roomDBProvider) {
    return new DataModule_ProvideAppDaoFactory(module, roomDBProvider);
  }

  public static AppDao proxyProvideAppDao(DataModule instance, MyAppDatabase roomDB) {
    return Preconditions.checkNotNull(instance.provideAppDao(roomDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
