/*
 * Dagger module that makes PedometerModuleConnectorImpl the instance injected wherever a
 * PedometerModuleConnector is requested.
 */
package com.zenlevan.pedometer.di

import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.pedometer.connector.PedometerModuleConnectorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ConnectorModule {

    @Binds
    abstract fun bindModuleInterface(impl: PedometerModuleConnectorImpl): PedometerModuleConnector
}
