/*
 * Builds the networking stack as singletons: a lenient Gson, an OkHttpClient with two interceptors
 * and 60-second timeouts, and a Retrofit instance that ties them together. The client receives the
 * plain Interceptor binding and the HttpLoggingInterceptor binding, and Retrofit receives the
 * client and Gson.
 */
package com.project.core.dagger.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    companion object {
        const val baseUrl = "https://i.instagram.com/api/v1/"
        /**
         * 60000 ms is 60 seconds, used for both the connect and read timeouts. The write timeout
         * keeps OkHttp's default.
         */
        const val TIMEOUT_INMILIS: Long = 60000
    }

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Bodies and headers carry credentials and user content, so nothing goes to the device log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return httpLoggingInterceptor
    }

    @Singleton
    @Provides
    fun provideInterceptor(): Interceptor {
        // Bound as the plain Interceptor type, so this instance is separate from the one
        // provideLoggingInterceptor returns.
        return HttpLoggingInterceptor()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(requestInterceptor: Interceptor, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so this one sees each request
        // before loggingInterceptor does.
        builder.addInterceptor(requestInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.connectTimeout(TIMEOUT_INMILIS, TimeUnit.MILLISECONDS)
        builder.readTimeout(TIMEOUT_INMILIS, TimeUnit.MILLISECONDS)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
        // Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
        // beneath it.
        builder.baseUrl(baseUrl)
        builder.client(client)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        // Lets service methods return Deferred results for use in coroutines.
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder.build()
    }
}
