/*
 * Builds the OkHttpClient binding from two other bindings. On each get() it pulls a request
 * Interceptor and an HttpLoggingInterceptor from their providers, in that order, and hands both to
 * ApiModule.provideOkHttpClient. The static create and proxy methods let the component either wire
 * the factory or call the module method directly with interceptors it already holds.
 */
package com.project.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Supplies the plain Interceptor passed as the first argument of provideOkHttpClient.
   */
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptors are fetched here at call time rather than in the constructor, so each get()
    // uses whatever instances those providers hand out at that moment.
    return proxyProvideOkHttpClient(module, requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, requestInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(requestInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
