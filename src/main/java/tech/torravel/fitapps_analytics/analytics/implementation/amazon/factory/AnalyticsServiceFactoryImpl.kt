/*
 * Maps a requested service type to a new Amazon-backed Analytics instance, giving both kinds the
 * same context, message handler and preferences. Each call builds fresh dependencies, so repeated
 * calls return independent services. Each service gets its own install-id factory, and those
 * factories read the same stored id.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory

import android.content.Context
import org.json.JSONObject
import tech.torravel.fitapps_analytics.KinesisAnalyticsConfig
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.KinesisAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.PinpointAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonServiceType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager

internal class AnalyticsServiceFactoryImpl(
    private val context: Context,
    private val messageHandler: MessageHandler,
    private val prefsManager: AnalyticsPrefsManager,
    private val kinesisConfig: KinesisAnalyticsConfig?,
    private val pinpointConfig: JSONObject? = null
) : AmazonServiceFactory {

    override fun createService(type: AmazonServiceType): Analytics =
        when (type) {
            // The Kinesis config is checked only here: asking for KINESIS while it is null throws
            // IllegalArgumentException instead of returning a service.
            AmazonServiceType.KINESIS -> {
                KinesisAnalytics(
                    context,
                    messageHandler,
                    AmazonEventFactory(
                        context = context,
                        kinesisInstallIdFactory = KinesisInstallIdFactory(prefsManager)
                    ),
                    kinesisConfig ?: throw IllegalArgumentException("Kinesis config is required")
                )
            }
            // The Pinpoint config is passed on as is, even when null; this factory does not check
            // it.
            AmazonServiceType.PINPOINT -> {
                PinpointAnalytics(
                    context,
                    messageHandler,
                    pinpointConfig,
                    KinesisInstallIdFactory(prefsManager)
                )
            }
        }
}
