/*
 * Builds the Repository from the Retrofit-backed Services and AppDao through
 * DataModule.provideRepository. Each get pulls a fresh value from both providers before calling
 * the module, and a null repository throws a NullPointerException here.
 */
package com.project.data;

import com.project.data.db.application.AppDao;
import com.project.domain.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final DataModule module;

  private final Provider<Services> servicesProvider;

  private final Provider<AppDao> appDaoProvider;

  public DataModule_ProvideRepositoryFactory(DataModule module, Provider<Services> servicesProvider, Provider<AppDao> appDaoProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public Repository get() {
    // Services is resolved before AppDao; if either provider throws, the module is never called.
    return proxyProvideRepository(module, servicesProvider.get(), appDaoProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(DataModule module, Provider<Services> servicesProvider, Provider<AppDao> appDaoProvider) {
    return new DataModule_ProvideRepositoryFactory(module, servicesProvider, appDaoProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static Repository proxyProvideRepository(DataModule instance, Services services, AppDao appDao) {
    return Preconditions.checkNotNull(instance.provideRepository(services, appDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
