/*
 * Dagger module that binds the connector interface, so anything injecting
 * WaterTrackerModuleConnector receives WaterTrackerModuleConnectorImpl.
 */
package com.zenlevan.water_tracker.di

import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnectorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class InterfaceModule {

    @Binds
    abstract fun bindModuleInterface(impl: WaterTrackerModuleConnectorImpl): WaterTrackerModuleConnector

}
