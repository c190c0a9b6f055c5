/*
 * Implements the connector by forwarding each call to an interactor, the repository or the
 * preferences manager, and keeps no state of its own. Both cache-clearing calls are plain
 * functions, while loading, the badge check, marking the tab opened and the weight flag are
 * suspending.
 */
package com.zenlevan.insight.connector

import com.zenlevan.insight.data.prefs.InsightPrefsManager
import com.zenlevan.insight.domain.interactor.ClearInsightDataInteractor
import com.zenlevan.insight.domain.interactor.IsNeedShowProgressTabBadgeInteractor
import com.zenlevan.insight.domain.interactor.LoadAndTrackWorkoutInsightsInteractor
import com.zenlevan.insight.domain.interactor.SetUserOpenedProgressTabInteractor
import com.zenlevan.insight.repository.InsightRepository
import tech.torravel.fitapps_core_android.data_store.set

import javax.inject.Inject

class InsightModuleConnectorImpl @Inject constructor(
    private val repository: InsightRepository,
    private val clearInsightDataInteractor: ClearInsightDataInteractor,
    private val loadAndTrackWorkoutInsightsInteractor: LoadAndTrackWorkoutInsightsInteractor,
    private val isNeedShowProgressTabBadgeInteractor: IsNeedShowProgressTabBadgeInteractor,
    private val setUserOpenedProgressTabInteractor: SetUserOpenedProgressTabInteractor,
    private val prefsManager: InsightPrefsManager,
) : InsightModuleConnector {
    override fun clearInsightsCache() {
        // The interactor is called like a function, so this runs its invoke operator.
        clearInsightDataInteractor()
    }

    override fun clearWeightStatsCache() {
        // Clears only the weight statistics cache through the repository, unlike
        // clearInsightsCache, which goes through an interactor.
        repository.clearWeightStatisticCache()
    }

    override suspend fun loadAndTrackWorkoutInsights() {
        loadAndTrackWorkoutInsightsInteractor()
    }

    override suspend fun isNeedShowProgressTabBadge(): Boolean {
        return isNeedShowProgressTabBadgeInteractor()
    }

    override suspend fun setUserOpenedProgressTab() {
        setUserOpenedProgressTabInteractor()
    }

    override suspend fun updateWeightStatisticData() {
        // Only stores true in the persisted flag and fetches nothing itself.
        prefsManager.needToUpdateWeightData.set(true)
    }
}
