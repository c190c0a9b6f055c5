/*
 * Contract other modules use to clear insight caches, load insights, and manage the progress-tab
 * badge and the weight refresh flag.
 */
package com.zenlevan.insight.connector

interface InsightModuleConnector {
    fun clearInsightsCache()
    fun clearWeightStatsCache()
    suspend fun loadAndTrackWorkoutInsights()
    suspend fun isNeedShowProgressTabBadge(): Boolean
    suspend fun setUserOpenedProgressTab()

    suspend fun updateWeightStatisticData()
}
