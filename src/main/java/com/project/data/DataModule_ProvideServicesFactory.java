/*
 * Turns the Retrofit instance from retrofitProvider into Services through
 * DataModule.provideServices. Each get asks for Retrofit and calls the module again, so this class
 * keeps no instance of its own. A null result throws a NullPointerException with the fixed
 * message.
 */
package com.project.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideServicesFactory implements Factory<Services> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideServicesFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Services get() {
    return proxyProvideServices(module, retrofitProvider.get());
  }

  public static DataModule_ProvideServicesFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideServicesFactory(module, retrofitProvider);
  }

  public static Services proxyProvideServices(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
