package com.project.data;

import com.project.data.db.application.AppDao;
import com.project.domain.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final DataModule module;

  private final Provider<Services> servicesProvider;

  private final Provider<AppDao> callDaoProvider;

  public DataModule_ProvideRepositoryFactory(DataModule module, Provider<Services> servicesProvider, Provider<AppDao> callDaoProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.callDaoProvider = callDaoProvider;
  }

  @Override
  public Repository get() {
    return proxyProvideRepository(module, servicesProvider.get(), callDaoProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(DataModule module, Provider<Services> servicesProvider, Provider<AppDao> callDaoProvider) {
    return new DataModule_ProvideRepositoryFactory(module, servicesProvider, callDaoProvider);
  }

  public static Repository proxyProvideRepository(DataModule instance, Services services, AppDao callDao) {
    return Preconditions.checkNotNull(instance.provideRepository(services, callDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
