/*
 * Dagger binding that hands out FeedbackModuleConnectorImpl wherever FeedbackModuleConnector is
 * injected, without wrapping it.
 */
package com.zenlevan.feature.feedback.di

import com.zenlevan.feature.feedback.connector.FeedbackModuleConnector
import com.zenlevan.feature.feedback.connector.FeedbackModuleConnectorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectorModule {
    @Binds
    abstract fun bindModuleConnector(impl: FeedbackModuleConnectorImpl): FeedbackModuleConnector
}
