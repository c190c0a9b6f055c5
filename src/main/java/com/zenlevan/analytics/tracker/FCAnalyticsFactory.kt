/*
 * Creates FCAnalytics instances on top of the fitapps analytics library. createFCAnalytics turns
 * keys, a log tag and flags into a Configuration and builds an AnalyticsManager from it. It then
 * wraps that manager in an AnalyticsTracker and an FCAnalyticsImpl, which share the same manager.
 * wrap performs only that last step, for a manager built elsewhere.
 */
package com.zenlevan.analytics.tracker

import android.content.Context
import com.zenlevan.analytics.AnalyticsParams
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.Configuration
import tech.torravel.fitapps_analytics.KinesisAnalyticsConfig
import tech.torravel.fitapps_analytics.data.messages.ErrorHandlingConfig
import tech.torravel.fitapps_analytics.data.messages.LogsConfig
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.model.AmazonAnalyticsFeatureFlag

object FCAnalyticsFactory {
    fun createFCAnalytics(
        context: Context,
        appsflyerApiKey: String,
        amplitudeApiKey: String,
        kinesisStreamName: String,
        kinesisIdentityPoolId: String,
        logTag: String,
        udlHandler: AppsflyerUdlHandler,
        debugMode: Boolean,
        amazonFeatureFlagProvider: suspend () -> AmazonAnalyticsFeatureFlag,
        onRetryNeeded: (() -> Unit)? = null,
        eventInterceptor: FCAnalyticsInterceptor? = null,
    ): FCAnalytics {
        // debugMode only switches the library's info and SDK logging. Only the Firebase user
        // properties on the allowed list are passed through.
        val configuration = Configuration(
            appsflyerApiKey = appsflyerApiKey,
            amplitudeApiKey = amplitudeApiKey,
            logsConfig = LogsConfig(
                logTag = logTag,
                infoLogsEnable = debugMode,
                sdkLogsEnable = debugMode,
            ),
            errorHandlingConfig = ErrorHandlingConfig(
                onRetryNeeded = onRetryNeeded,
            ),
            firebaseAllowedUserProperties = AnalyticsParams.FIREBASE_ALLOWED_USER_PROPERTIES,
            kinesisAnalyticsConfig = KinesisAnalyticsConfig(
                streamName = kinesisStreamName,
                identityPoolId = kinesisIdentityPoolId,
            ),
        )

        // The app-level interceptor, if one is given, is adapted to the library's
        // EventInterceptor, and without one the manager gets null. The feature-flag provider is
        // passed as a suspend function, so the manager decides when to read the flag.
        val analyticsManager = AnalyticsManager(
            context = context,
            udlHandler = udlHandler,
            configuration = configuration,
            amazonFeatureFlagProvider = amazonFeatureFlagProvider,
            eventInterceptor = eventInterceptor?.let { fcAnalyticsInterceptorToEventInterceptor(it) }
        )

        val analyticsTracker = AnalyticsTracker(analyticsManager)
        // The impl receives both the tracker and the manager that the tracker wraps.
        return FCAnalyticsImpl(analyticsTracker, analyticsManager)
    }

    /**
     * This skips configuration entirely. Each call makes a new tracker and FCAnalyticsImpl, so
     * repeated wraps of one manager give separate objects over the same manager.
     */
    fun wrap(analyticsManager: AnalyticsManager): FCAnalytics {
        val analyticsTracker = AnalyticsTracker(analyticsManager)
        return FCAnalyticsImpl(analyticsTracker, analyticsManager)
    }
}
