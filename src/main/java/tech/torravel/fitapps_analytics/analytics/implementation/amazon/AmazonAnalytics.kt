/*
 * Sends analytics calls to the Pinpoint and Kinesis clients, picking which ones from a feature
 * flag that is read asynchronously when the object is built. The init coroutine swaps in the
 * flag's service list, or keeps the initial list if reading the flag fails, and then flushes
 * events. Every public call goes through withService, which runs it on each listed client and
 * reports non-cancellation failures through the message handler. The factory builds each client
 * lazily on first use, and events tracked before init finishes are passed with submit set to
 * false.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon

import android.content.Context
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import tech.torravel.fitapps_analytics.KinesisAnalyticsConfig
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory.AmazonServiceFactory
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory.AnalyticsServiceFactoryImpl
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonAnalyticsClient
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonServiceType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager
import tech.torravel.fitapps_analytics.model.AmazonAnalyticsFeatureFlag

internal class AmazonAnalytics(
    private val scope: CoroutineScope,
    context: Context,
    private val messageHandler: MessageHandler,
    prefsManager: AnalyticsPrefsManager,
    kinesisAnalyticsConfig: KinesisAnalyticsConfig?,
    pinpointConfig: JSONObject? = null,
    initialAmazonServiceTypeList: List<AmazonServiceType> = AmazonServiceType.ALL,
    private val featureFlagProvider: suspend () -> AmazonAnalyticsFeatureFlag,
) : Analytics {

    override val type: AnalyticsType get() = AnalyticsType.AMAZON

    /**
     * Written once by the init coroutine and read on every call, so calls made before the flag
     * resolves use the initial list.
     */
    private var amazonServiceTypeList: List<AmazonServiceType> = initialAmazonServiceTypeList

    private val amazonServiceFactory: AmazonServiceFactory = AnalyticsServiceFactoryImpl(
        context = context,
        messageHandler = messageHandler,
        prefsManager = prefsManager,
        kinesisConfig = kinesisAnalyticsConfig,
        pinpointConfig = pinpointConfig
    )

    /**
     * Built only when a listed PINPOINT entry first needs it; the cast relies on the factory
     * returning this class for that type.
     */
    private val pinpointAnalytics: PinpointAnalytics by lazy {
        amazonServiceFactory.createService(AmazonServiceType.PINPOINT) as PinpointAnalytics
    }

    private val kinesisAnalytics: KinesisAnalytics by lazy {
        amazonServiceFactory.createService(AmazonServiceType.KINESIS) as KinesisAnalytics
    }

    /**
     * Starts at construction in the given scope; the flush on the last line runs whether the flag
     * resolved or not.
     */
    internal val initJob: Job = scope.launch {
        runCatching {
            amazonServiceTypeList = when (featureFlagProvider.invoke()) {
                AmazonAnalyticsFeatureFlag.PINPOINT -> listOf(AmazonServiceType.PINPOINT)
                AmazonAnalyticsFeatureFlag.KINESIS -> listOf(AmazonServiceType.KINESIS)
                AmazonAnalyticsFeatureFlag.ALL -> AmazonServiceType.ALL
            }
        }.onFailure { exception ->
            messageHandler.sendAnalyticsError(
                analyticsType = type,
                text = "Failed to resolve Amazon analytics feature flag, falling back to $amazonServiceTypeList",
                exception = exception
            )
        }
        forceUploadEvents()
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        // Generated once before the loop, so with both services active the Pinpoint and Kinesis
        // copies of an event carry the same event_id.
        val idempotencyId = UUID.randomUUID().toString()

        withService { serviceType ->
            val eventParamsWithMetadata = buildMap {
                // Caller params go in first, so the two metadata keys overwrite any caller values
                // under the same names.
                params?.let { putAll(it) }
                put(SOURCE_KEY, serviceType.sourceName)
                put(EVENT_ID_KEY, idempotencyId)
            }

            // While initJob is still running, submit is false; once it completes or is cancelled,
            // isActive is false and events are submitted.
            trackEvent(
                event = event,
                params = eventParamsWithMetadata,
                submit = !initJob.isActive
            )
        }
    }

    override fun setUpUserProperties(properties: Map<String, Any?>) {
        withService {
            setUpUserProperties(properties)
        }
    }

    override fun setUserId(userId: String) {
        withService {
            setUserId(userId)
        }
    }

    override fun forceUploadEvents() {
        withService {
            forceUploadEvents()
        }
    }

    override fun resetUser() {
        withService {
            resetUser()
        }
    }

    // Runs the action on every active service; failures are reported instead of thrown.
    private fun withService(action: AmazonAnalyticsClient.(AmazonServiceType) -> Unit) {
        // The list reference is read once per call, so a swap by the init coroutine only affects
        // later calls.
        amazonServiceTypeList.forEach { amazonServiceType ->
            try {
                when (amazonServiceType) {
                    AmazonServiceType.PINPOINT -> pinpointAnalytics.action(amazonServiceType)
                    AmazonServiceType.KINESIS -> kinesisAnalytics.action(amazonServiceType)
                    else -> Unit
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it keeps propagating and is not reported as an
                // analytics error.
                throw e
            } catch (e: Exception) {
                // Each service is caught separately, so one client failing does not stop the next
                // from running.
                messageHandler.sendAnalyticsError(
                    analyticsType = type,
                    text = "Unexpected error in ${amazonServiceType.name} analytics",
                    exception = e
                )
            }
        }
    }

    companion object {
        /**
         * Both keys are added to every tracked event's params for each service.
         */
        private const val EVENT_ID_KEY = "event_id"
        private const val SOURCE_KEY = "delivery_source"
    }
}
