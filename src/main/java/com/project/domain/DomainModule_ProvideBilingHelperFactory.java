/*
 * Supplies BilingHelper instances for dependency injection: each get() calls the module's
 * provideBilingHelper method and rejects a null result.
 */
package com.project.domain;

import com.project.domain.biling.BilingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideBilingHelperFactory implements Factory<BilingHelper> {
  private final DomainModule module;

  public DomainModule_ProvideBilingHelperFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public BilingHelper get() {
    return proxyProvideBilingHelper(module);
  }

  public static DomainModule_ProvideBilingHelperFactory create(DomainModule module) {
    return new DomainModule_ProvideBilingHelperFactory(module);
  }

  public static BilingHelper proxyProvideBilingHelper(DomainModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection fails at the point of provision instead of later.
    return Preconditions.checkNotNull(instance.provideBilingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
