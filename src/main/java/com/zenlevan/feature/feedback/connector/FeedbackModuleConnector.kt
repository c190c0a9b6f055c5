/*
 * Entry point other modules use to reach the feedback feature: fetch rate-us info for a trigger,
 * or clear stored feedback data.
 */
package com.zenlevan.feature.feedback.connector

import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo

interface FeedbackModuleConnector {
    suspend fun getRateUsInfo(trigger: RateUsTrigger): RateUsInfo?
    suspend fun clearFeedbackData()
}
