/*
 * Reports a user sign-in to analytics: it sets the user id, merges the user's own params, the font
 * size, the w2a fields when webUserAnalytics is given, the plan-settings entries whose keys appear
 * in RequiredParams and the required tasks into one map, and sends that map both as user
 * properties and as the user_sign_in event. The full plan-settings map then goes out again as
 * properties and as a plan_settings event.
 */
package com.zenlevan.user.util

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.model.User
import com.zenlevan.user.model.WebUserAnalytics

fun FCAnalytics.trackUserSignIn(
    user: User,
    signInSource: SignInSource,
    webUserAnalytics: WebUserAnalytics? = null,
    userPlanSettingsParams: Map<String, Any?>,
    userRequiredTasksParams: List<String>?,
    userFont: String
) {
    setUserId(user.id.toString())
    val webUserAnalyticsInfo = mutableMapOf<String, Any?>()
        .apply {
            putAll(user.analyticsParams)
            put("font_size", userFont)
            if (webUserAnalytics != null) {
                put("w2a_branch", webUserAnalytics.branch)
                put("w2a_test_name", webUserAnalytics.testName)
                put("w2a_gender", webUserAnalytics.gender)
                put("w2a_ab_test_name", webUserAnalytics.abTestName)
            }
        }

    val requiredProperties = userPlanSettingsParams.filterRequiredParams()
    // Map plus lets later maps win, so a goal key in the plan settings replaces one from
    // user.analyticsParams, and required_tasks is added even when it is null.
    val allProperties = (webUserAnalyticsInfo + requiredProperties + mapOf("required_tasks" to userRequiredTasksParams))

    setUserProperties(allProperties)

    trackEvent(
        event = "user_sign_in",
        "type" to signInSource.key,
        *allProperties.toList().toTypedArray()
    )

    setUserProperties(userPlanSettingsParams)
    trackEvent(
        event = "plan_settings",
        params = userPlanSettingsParams
    )
}

/** Keeps only the entries whose key is one of [RequiredParams]. */
fun Map<String, Any?>.filterRequiredParams(): Map<String, Any?> =
    entries.fold(mutableMapOf()) { acc, paramEntry ->
        val requiredEntry = RequiredParams.values().find { param -> param.key == paramEntry.key }
        if (requiredEntry != null) {
            acc[paramEntry.key] = paramEntry.value
        }
        acc
    }
