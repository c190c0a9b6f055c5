/*
 * Turns an AnalyticsType into a concrete Analytics backend, wiring it from constructor
 * dependencies and fields read from Configuration. Every createAnalytics call constructs a new
 * instance, so two calls with the same type give two separate backends. The Amazon backend is the
 * only one that receives the coroutine scope, prefs manager, service type list and feature flag
 * provider. The other backends take the context, the message handler and their own configuration
 * values.
 */
package tech.torravel.fitapps_analytics.analytics

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.Configuration
import tech.torravel.fitapps_analytics.analytics.implementation.AmplitudeAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.FacebookAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.FirebaseAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.AmazonAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonServiceType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.model.AmazonAnalyticsFeatureFlag

/**
 * The dependencies are held unchanged and handed to whichever backend is requested.
 */
internal class AnalyticsFactoryImpl(
    private val scope: CoroutineScope,
    private val configuration: Configuration,
    private val context: Context,
    private val messageHandler: MessageHandler,
    private val udlHandler: AppsflyerUdlHandler,
    private val prefsManager: AnalyticsPrefsManager,
    private val amazonServiceTypeList: List<AmazonServiceType>,
    private val amazonFeatureFlagProvider: suspend () -> AmazonAnalyticsFeatureFlag
) : AnalyticsFactory {

    /**
     * The when is an expression over the enum, so it must be exhaustive. A new AnalyticsType entry
     * will not compile until a branch is added here.
     */
    override fun createAnalytics(type: AnalyticsType): Analytics {
        return when(type) {
            // Amazon takes both the Kinesis and the Pinpoint settings. The suspend feature flag
            // provider is passed as a function and is not invoked here.
            AnalyticsType.AMAZON -> AmazonAnalytics(
                scope = scope,
                context = context,
                messageHandler = messageHandler,
                prefsManager = prefsManager,
                kinesisAnalyticsConfig = configuration.kinesisAnalyticsConfig,
                pinpointConfig = configuration.pinpointConfigJson,
                initialAmazonServiceTypeList = amazonServiceTypeList,
                featureFlagProvider = amazonFeatureFlagProvider
            )
            // Amplitude takes its API key and its auto-capture setting from configuration.
            AnalyticsType.AMPLITUDE -> AmplitudeAnalytics(
                context = context,
                apiKey = configuration.amplitudeApiKey,
                messageHandler = messageHandler,
                autoCapture = configuration.amplitudeAutoCapture
            )
            // Appsflyer is the only backend given the deep link handler.
            AnalyticsType.APPSFLYER -> AppsflyerAnalytics(
                context = context,
                apiKey = configuration.appsflyerApiKey,
                messageHandler = messageHandler,
                logsConfig = configuration.logsConfig,
                udlHandler = udlHandler,
            )
            AnalyticsType.FACEBOOK -> FacebookAnalytics(
                context = context,
                logsConfig = configuration.logsConfig,
                messageHandler = messageHandler,
            )
            // Firebase gets an allowlist of user properties from configuration.
            AnalyticsType.FIREBASE -> FirebaseAnalytics(
                context = context,
                messageHandler = messageHandler,
                allowedUserProperties = configuration.firebaseAllowedUserProperties
            )
        }
    }

}
