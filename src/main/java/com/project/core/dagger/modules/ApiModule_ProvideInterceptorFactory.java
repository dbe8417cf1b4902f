/*
 * Supplies the okhttp3 Interceptor binding by delegating every get() to
 * ApiModule.provideInterceptor on the module instance it was built with.
 */
package com.project.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return proxyProvideInterceptor(module);
  }

  public static ApiModule_ProvideInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor proxyProvideInterceptor(ApiModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
