/*
 * Supplies MainInteractor instances: each get() pulls a Repository from its provider and passes it
 * to the module's provideMainInteractor method, whose result must not be null.
 */
package com.project.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
  private final DomainModule module;

  private final Provider<Repository> repositoryProvider;

  public DomainModule_ProvideMainInteractorFactory(DomainModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainInteractor get() {
    // The repository provider is asked on every call, so whether the same Repository is reused
    // depends on that provider's scoping, not on this class.
    return proxyProvideMainInteractor(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideMainInteractorFactory create(DomainModule module,
      Provider<Repository> repositoryProvider) {
    return new DomainModule_ProvideMainInteractorFactory(module, repositoryProvider);
  }

  public static MainInteractor proxyProvideMainInteractor(DomainModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideMainInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
