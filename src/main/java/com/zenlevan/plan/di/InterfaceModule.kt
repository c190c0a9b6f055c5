/*
 * Tells Hilt that any request for PlanModuleConnector is served by PlanModuleConnectorImpl, with
 * no factory code needed.
 */
package com.zenlevan.plan.di

import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnectorImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class InterfaceModule {
    @Suppress("UNUSED")
    @Binds
    abstract fun bindModuleInterface(impl: PlanModuleConnectorImpl): PlanModuleConnector
}
