/*
 * Supplies the Context binding from the App instance. get() pulls the App from appProvider and
 * passes it to RoomModule.provideContext, so any binding that needs a Context depends on App being
 * bound in the component.
 */
package com.project.core.dagger.modules;

import android.content.Context;

import com.project.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideContextFactory implements Factory<Context> {
  private final RoomModule module;

  private final Provider<App> appProvider;

  public RoomModule_ProvideContextFactory(RoomModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, appProvider.get());
  }

  public static RoomModule_ProvideContextFactory create(RoomModule module, Provider<App> appProvider) {
    return new RoomModule_ProvideContextFactory(module, appProvider);
  }

  public static Context proxyProvideContext(RoomModule instance, App app) {
    // Throws a NullPointerException with this message if provideContext returns null.
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
