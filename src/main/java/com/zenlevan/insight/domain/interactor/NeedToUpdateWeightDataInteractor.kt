/*
 * Exposes the stored weight-data update flag as a Flow of its updates;
 * SetNeedToUpdateWeightDataInteractor writes the same preference.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.data.prefs.InsightPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NeedToUpdateWeightDataInteractor @Inject constructor(
    private val insightPrefsManager: InsightPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> = insightPrefsManager.needToUpdateWeightData.updates()
}
