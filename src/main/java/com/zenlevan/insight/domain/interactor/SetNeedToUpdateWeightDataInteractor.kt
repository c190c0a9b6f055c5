/*
 * Stores the weight-data update flag in the insight preferences, the same preference whose updates
 * NeedToUpdateWeightDataInteractor exposes as a Flow.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.data.prefs.InsightPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetNeedToUpdateWeightDataInteractor @Inject constructor(
    private val insightPrefsManager: InsightPrefsManager,
) {
    suspend operator fun invoke(needToUpdate: Boolean) {
        insightPrefsManager.needToUpdateWeightData.set(needToUpdate)
    }
}
