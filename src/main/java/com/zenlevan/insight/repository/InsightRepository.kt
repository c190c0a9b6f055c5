/*
 * Gives the insight feature one entry point over three cached data providers, a prefs manager and
 * the network API. Each getter calls its provider's getOrFetch and passes a lambda that makes the
 * matching InsightApi call as the fetch step. The clear methods call dropCache on the providers.
 * clearInsightsCache clears all three providers, while the other clear methods each clear one. The
 * last pair reads and writes the progress-tab flag through the prefs manager's suspending get and
 * set extensions.
 */
package com.zenlevan.insight.repository

import com.zenlevan.insight.data.InsightsDataProvider
import com.zenlevan.insight.data.WeightStatisticDataProvider
import com.zenlevan.insight.data.WorkoutDurationStatisticDataProvider
import com.zenlevan.insight.data.prefs.InsightPrefsManager
import com.zenlevan.insight.network.InsightApi
import com.zenlevan.insight.network.InsightApiModel
import com.zenlevan.insight.network.WeightStatisticApiModel
import com.zenlevan.insight.network.WorkoutDurationStatisticApiModel
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsightRepository @Inject constructor(
    private val insightsDataProvider: InsightsDataProvider,
    private val workoutDurationStatisticDataProvider: WorkoutDurationStatisticDataProvider,
    private val weightStatisticDataProvider: WeightStatisticDataProvider,
    private val insightPrefsManager: InsightPrefsManager,
    private val insightApi: InsightApi,
) {

    // region Insights

    suspend fun getInsights(): List<InsightApiModel> {
        // The API call sits inside the lambda, so it runs only if getOrFetch invokes it. It is not
        // made when this method is called.
        return insightsDataProvider.getOrFetch { insightApi.getInsights() }
    }

    suspend fun getWorkoutDurationStatistic(): WorkoutDurationStatisticApiModel {
        return workoutDurationStatisticDataProvider.getOrFetch {
            insightApi.getWorkoutDurationStatistic()
        }
    }

    fun clearInsightsCache() {
        insightsDataProvider.dropCache()
        // Also drops the workout-duration and weight caches, so one call resets every cache this
        // repository holds.
        clearWorkoutDurationStatisticCache()
        clearWeightStatisticCache()
    }

    // endregion

    // region Workout Duration Statistic

    fun clearWorkoutDurationStatisticCache() {
        workoutDurationStatisticDataProvider.dropCache()
    }

    // endregion

    // region Weight Statistic

    suspend fun getWeightStatistic(from: String, to: String): List<WeightStatisticApiModel> {
        // The from and to range is captured only by the fetch lambda. getOrFetch itself receives
        // no range.
        return weightStatisticDataProvider.getOrFetch { insightApi.getWeightStatistic(from, to) }
    }

    fun clearWeightStatisticCache() {
        weightStatisticDataProvider.dropCache()
    }

    // endregion

    // region Prefs functions

    suspend fun isUserOpenedProgressTab(): Boolean {
        // get and set come from the core data_store extensions and suspend, so callers must be in
        // a coroutine.
        return insightPrefsManager.userOpenedProgressTab.get()
    }

    suspend fun setUserOpenedProgressTab(opened: Boolean) {
        insightPrefsManager.userOpenedProgressTab.set(opened)
    }

    // endregion
}
