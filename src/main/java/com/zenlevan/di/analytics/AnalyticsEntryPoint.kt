package com.zenlevan.di.analytics

import com.zenlevan.analytics.tracker.FCAnalytics
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets composables reach the app-wide analytics through the application context.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {

    val fcAnalytics: FCAnalytics
}
