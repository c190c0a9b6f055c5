/*
 * Defines tracking helpers on FCAnalytics that give fixed event names and parameter keys.
 */
package com.zenlevan.analytics

import com.zenlevan.analytics.tracker.FCAnalytics

fun FCAnalytics.trackStartEasyPlanSetup(source: String) {
    trackEvent("easy_setup__start", mapOf("source" to source))
}

fun FCAnalytics.trackUserEnabledIgnoreBatteryOptimization(
    userAcceptPermission: Boolean,
    source: String,
) {
    // The choice is stored as a user property and also sent on the event itself.
    setUserProperties(mapOf("battery_optimization" to userAcceptPermission))
    trackEvent(
        "battery_optimization__activated",
        mapOf(
            "battery_optimization" to userAcceptPermission,
            "source" to source,
        ),
    )
}
