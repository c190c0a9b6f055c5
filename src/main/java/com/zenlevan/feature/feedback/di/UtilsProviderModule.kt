/*
 * Dagger module that builds a new ResourcesProviderImpl with no arguments each time a
 * ResourcesProvider is injected, because the method has no scope.
 */
package com.zenlevan.feature.feedback.di

import com.zenlevan.feature.feedback.utils.providers.ResourcesProvider
import com.zenlevan.feature.feedback.utils.providers.ResourcesProviderImpl

import dagger.Module
import dagger.Provides

@Module
class UtilsProviderModule {

    @Provides
    fun provideResourceProvider(): ResourcesProvider = ResourcesProviderImpl()
}
