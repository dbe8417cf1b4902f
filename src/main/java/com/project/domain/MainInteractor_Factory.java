/*
 * Builds MainInteractor by calling its constructor with a Repository. get() fetches the Repository
 * from the stored provider, while newMainInteractor takes one passed in directly.
 */
package com.project.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  private final Provider<Repository> repositoryProvider;

  public MainInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainInteractor get() {
    // Nothing is cached here, so each call constructs a new MainInteractor.
    return new MainInteractor(repositoryProvider.get());
  }

  public static MainInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new MainInteractor_Factory(repositoryProvider);
  }

  public static MainInteractor newMainInteractor(Repository repository) {
    return new MainInteractor(repository);
  }
}
