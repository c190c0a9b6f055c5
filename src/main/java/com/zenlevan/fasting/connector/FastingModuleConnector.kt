/*
 * Entry points through which other code sets up, observes and clears fasting data.
 */
package com.zenlevan.fasting.connector

import kotlinx.coroutines.flow.Flow

interface FastingModuleConnector {

    suspend fun initFastingPlans()

    fun userHasFinishedFastingGoal(): Flow<Boolean>

    suspend fun clearFastingData()
}
