/*
 * Connects the user module to the app's debug settings, plan and insight connectors and local
 * personal-data deletion, behind one injected object. Almost every member forwards a call
 * unchanged. Only the debug feature flow and the analytics parameters add logic. None of the
 * members depend on one another or need a call order.
 */
package com.zenlevan.domain.modules_environment

import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor
import com.zenlevan.insight.connector.InsightModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.model.ClearDataMode
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UserModuleEnvironmentImpl @Inject constructor(
    private val debugPrefManager: ZenleVanDebugPrefsManager,
    private val planModuleConnector: PlanModuleConnector,
    private val insightModuleConnector: InsightModuleConnector,
    private val deleteLocalPersonalDataInteractor: DeleteLocalPersonalDataInteractor,
) : UserModuleEnvironment {

    override val debugUserFeaturesFlow: Flow<Set<String>>? get() {
        val debugUserFeaturesFlow = debugPrefManager.debugUserFeaturesFlow

        // Both flags are read on every access, so the result can change between reads. The flow
        // comes back only when debug prefs are enabled overall and the user-features switch is on;
        // otherwise callers get null.
        return if (debugPrefManager.isEnabled && debugPrefManager.debugUserFeaturesEnabled) {
            debugUserFeaturesFlow
        } else {
            null
        }
    }

    override suspend fun getUserPlanSettingsAnalyticParams(): Map<String, Any> {
        // Entries with null values are dropped, so the result holds no nulls, e.g. {"goal" to
        // "lose", "pace" to null} becomes {"goal" to "lose"}.
        return planModuleConnector.getUserPlanSettingsAnalyticParams().entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
    }

    override suspend fun getUserRequiredTasksKeys(): List<String> {
        return planModuleConnector.getUserRequiredTasksKeys()
    }

    override suspend fun enableDebugSessionLifeTime(): Boolean {
        return debugPrefManager.enableDebugSessionLifeTime
    }

    override suspend fun clearUserLocalData(mode: ClearDataMode) {
        deleteLocalPersonalDataInteractor(mode)
    }

    override fun clearWeightStatsCache() = insightModuleConnector.clearWeightStatsCache()
}
