/*
 * Reports a failed streak sync as a custom product event carrying the HTTP error body.
 */
package com.zenlevan.workout.util

import retrofit2.HttpException

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

fun AnalyticsTracker.trackStreakSyncFailed(error: HttpException) {
    trackEvent(CustomProductEvent("streak_sync_failed", mapOf("error" to error.getReason())))
}

/**
 * Null without a response or error body, otherwise its first 100 characters.
 */
private fun HttpException.getReason(): String? = response()?.errorBody()?.string()?.take(100)
