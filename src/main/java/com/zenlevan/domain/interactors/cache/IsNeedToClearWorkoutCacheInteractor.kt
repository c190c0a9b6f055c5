/*
 * Decides whether cached workout data should be cleared by comparing a remotely configured
 * clean-cache date with the last recorded clear time.
 */
package com.zenlevan.domain.interactors.cache

import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.remote_config.RemoteConfig
import java.time.LocalDateTime
import javax.inject.Inject

class IsNeedToClearWorkoutCacheInteractor @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val remoteConfig: RemoteConfig
) {
    suspend operator fun invoke(): Boolean {
        // With no configured date, clearing is never requested.
        val cleanCacheDate = remoteConfig.getCleanCacheDate() ?: return false
        val lastCacheWorkoutClear = planModuleConnector.getCacheWorkoutClearedDateTime()
        // A clear recorded strictly earlier than the configured date returns true, and no recorded
        // clear at all also returns true.
        return lastCacheWorkoutClear?.isBefore(cleanCacheDate) ?: true
    }
}
