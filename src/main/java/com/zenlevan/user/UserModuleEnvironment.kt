package com.zenlevan.user

import kotlinx.coroutines.flow.Flow

/**
 * Host-provided operations on plan settings, debug features and local data that the user module
 * relies on.
 */
interface UserModuleEnvironment {

    /**
     * This method returns only for debug version of app.
     * Can use feature and set it's state (enabled/disabled) for testing
     */
    fun getDebugUserFeaturesFlow(): Flow<Set<String>?>

    /**
     * Return analytics params with user plan settings.
     */
    suspend fun getUserPlanSettingsAnalyticParams(): Map<String, Any?>

    /**
     * Set user plan settings after login to the account if account already has plan.
     */
    suspend fun setUserPlanSettings()

    /**
     * Delete all local data from the database except for the one that is needed in authorized mode
     */
    suspend fun deleteLocalPersonalData()
}
