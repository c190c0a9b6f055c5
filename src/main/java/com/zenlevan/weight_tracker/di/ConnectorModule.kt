/*
 * Dagger module that binds the connector interface to its implementation, so injecting
 * WeightTrackerModuleConnector yields WeightTrackerModuleConnectorImpl.
 */
package com.zenlevan.weight_tracker.di

import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnectorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectorModule {

    @Binds
    abstract fun bindModuleInterface(impl: WeightTrackerModuleConnectorImpl): WeightTrackerModuleConnector

}
