/*
 * Domain holder for web analytics values, all nullable, filled by WebUserAnalyticsMapper.
 */
package com.zenlevan.user.model

data class WebUserAnalytics(
    val branch: String?,
    val testName: String?,
    val gender: String?,
    val abTestName: String?
)
