/*
 * Hilt module in the singleton component that binds FeedbackDomainModuleConnector to
 * FeedbackDomainModuleConnectorImpl, so anything asking for the interface receives the
 * implementation.
 */
package com.zenlevan.domain.feedback.di

import com.zenlevan.domain.feedback.connector.FeedbackDomainModuleConnector
import com.zenlevan.domain.feedback.connector.FeedbackDomainModuleConnectorImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ConnectorModule {
    @Binds
    abstract fun bindModuleConnector(impl: FeedbackDomainModuleConnectorImpl): FeedbackDomainModuleConnector
}
