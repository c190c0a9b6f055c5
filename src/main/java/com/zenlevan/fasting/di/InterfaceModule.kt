/*
 * Binds FastingModuleConnector to FastingModuleConnectorImpl, so injecting the interface yields
 * the implementation Dagger builds through its @Inject constructor.
 */
package com.zenlevan.fasting.di

import com.zenlevan.fasting.connector.FastingModuleConnector
import com.zenlevan.fasting.connector.FastingModuleConnectorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class InterfaceModule {

    @Binds
    abstract fun bindModuleInterface(impl: FastingModuleConnectorImpl): FastingModuleConnector

}
