/*
 * Dagger module that binds the connector interface to its implementation, so injecting
 * InsightModuleConnector yields InsightModuleConnectorImpl.
 */
package com.zenlevan.insight.di

import com.zenlevan.insight.connector.InsightModuleConnector
import com.zenlevan.insight.connector.InsightModuleConnectorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectorModule {
    @Binds
    abstract fun bindModuleInterface(impl: InsightModuleConnectorImpl): InsightModuleConnector
}
