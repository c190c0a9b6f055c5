/*
 * Maps each listed third-party step app to its Android package name and the key sent in analytics;
 * getInstalledStepTrackingApps matches installed package names against applicationId and reports
 * the analyticsKey of each match.
 */
package com.zenlevan.pedometer.analytic

/**
 * All step tracking apps that we need for analytics events.
 */
enum class PedometerApp(val applicationId: String, val analyticsKey: String) {
    GOOGLE_FIT(
        applicationId = "com.google.android.apps.fitness",
        analyticsKey = "google_fit"
    ),
    FITBIT(
        applicationId = "com.fitbit.FitbitMobile",
        analyticsKey = "fitbit"
    ),
    SAMSUNG_GEAR(
        applicationId = "com.samsung.android.app.watchmanager",
        analyticsKey = "samsung_gear"
    ),
    SAMSUNG_HEALTH(
        applicationId = "com.sec.android.app.shealth",
        analyticsKey = "samsung_health"
    ),
    GARMIN(
        applicationId = "com.garmin.android.apps.connectmobile",
        analyticsKey = "garming"
    ),
}
