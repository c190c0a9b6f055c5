/*
 * Declares the feedback feature's entry points: NPS timing and active-day values exposed as flows,
 * NPS and feedback data clearing, active-day increments, and loading the rate-us configuration.
 */
package com.zenlevan.domain.feedback.connector

import com.zenlevan.domain.feedback.rate_us.models.RateUsConfig
import kotlinx.coroutines.flow.Flow

interface FeedbackDomainModuleConnector {

    // NPS
    fun getNpsPeriodFlow(): Flow<Int>
    suspend fun needToShowNps(): Boolean
    suspend fun deleteLocalNpsData()
    suspend fun increaseNpsActiveDayLast()
    suspend fun increaseNpsActiveDayNone()
    fun getCurrentActiveDayFlow(): Flow<Int>

    // Other
    suspend fun clearFeedbackData()

    // Rate Us
    suspend fun getRateUsConfig(): RateUsConfig
}
