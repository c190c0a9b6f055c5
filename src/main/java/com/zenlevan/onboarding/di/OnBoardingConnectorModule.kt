/*
 * Dagger module that binds OnBoardingModuleConnectorImpl to OnBoardingModuleConnector, so
 * injecting the interface yields the implementation with its dependencies.
 */
package com.zenlevan.onboarding.di

import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.connector.OnBoardingModuleConnectorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OnBoardingConnectorModule {

    @Binds
    abstract fun bindModuleInterface(impl: OnBoardingModuleConnectorImpl): OnBoardingModuleConnector
}
