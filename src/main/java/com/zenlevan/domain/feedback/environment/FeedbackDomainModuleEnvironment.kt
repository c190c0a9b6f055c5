/*
 * Declares what the host app must supply to the feedback domain, and NpsModule reads authToken
 * from it for the NPS token supplier.
 */
package com.zenlevan.domain.feedback.environment

import java.time.LocalDateTime

import kotlinx.serialization.json.JsonElement

interface FeedbackDomainModuleEnvironment {
    val currentSystemLanguage: String
    val authToken: String?
    suspend fun getUserSignUpDateTime(): LocalDateTime?
    suspend fun getNpsSurveyJson(): JsonElement?
    suspend fun getRateUsFeatureFlag(): String
}
