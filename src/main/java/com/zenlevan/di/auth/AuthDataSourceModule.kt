package com.zenlevan.di.auth

import com.zenlevan.BuildConfig
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.torravel.fitapps_loginflow.data.network.AuthApiService
import tech.torravel.fitapps_loginflow.data.network.AuthApiServiceBuilder

@Module
@InstallIn(SingletonComponent::class)
class AuthDataSourceModule {

    /**
     * The auth endpoints live on the same backend as the other app services and carry the same
     * headers.
     */
    @Provides
    @Singleton
    fun provideAuthService(apiHeaderInterceptor: ApiHeaderInterceptor): AuthApiService =
        AuthApiServiceBuilder(BASE_URL)
            .addInterceptor(apiHeaderInterceptor)
            .build()

    private companion object {
        val BASE_URL: String = BuildConfig.AUTH_URL
    }
}
