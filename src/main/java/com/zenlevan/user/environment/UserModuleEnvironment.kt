/*
 * Declares what the user module needs from its host: debug feature overrides, required task keys,
 * analytics parameters, local data clearing and debug session settings.
 */
package com.zenlevan.user.environment

import com.zenlevan.user.model.ClearDataMode
import kotlinx.coroutines.flow.Flow

interface UserModuleEnvironment {
    val debugUserFeaturesFlow: Flow<Set<String>>?
    suspend fun getUserRequiredTasksKeys(): List<String>
    suspend fun getUserPlanSettingsAnalyticParams(): Map<String, Any>

    suspend fun clearUserLocalData(mode: ClearDataMode)
    suspend fun enableDebugSessionLifeTime(): Boolean
    fun clearWeightStatsCache()
}
