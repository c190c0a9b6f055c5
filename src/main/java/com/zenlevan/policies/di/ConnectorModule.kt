/*
 * Binds PoliciesModuleConnectorImpl as the instance Dagger injects wherever
 * PoliciesModuleConnector is requested, so callers never name the implementation.
 */
package com.zenlevan.policies.di

import com.zenlevan.policies.connector.PoliciesModuleConnector
import com.zenlevan.policies.connector.PoliciesModuleConnectorImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ConnectorModule {

    @Binds
    abstract fun bindModuleInterface(impl: PoliciesModuleConnectorImpl): PoliciesModuleConnector
}
