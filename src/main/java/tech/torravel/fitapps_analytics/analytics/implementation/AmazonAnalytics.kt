/*
 * Sends events to Amazon Pinpoint once the AWS mobile client has initialized asynchronously,
 * queuing earlier events in memory and replaying them when the manager is built. The init block
 * starts initialization; its success callback calls setUpPinpointManager, while a failure is only
 * logged, so events keep queuing. trackEvent and setUpPinpointManager both lock pendingEvents, so
 * each event is either queued before the flush or recorded directly after the manager is assigned.
 * User properties, user id and reset are ignored.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.utils.Logger

internal class AmazonAnalytics(
    private val context: Context,
    private val logger: Logger,
) : Analytics {

    companion object {

        private const val LOG_TAG = "AmazonAnalytics"
        /**
         * Attribute values longer than this are cut to their first 199 characters.
         */
        private const val MAX_VALUE_LENGTH = 199

    }

    /**
     * Assigned by setUpPinpointManager; callers check isInitialized before using it.
     */
    private lateinit var pinpointManager: PinpointManager

    // Events tracked before Pinpoint is ready; flushed in setUpPinpointManager
    private val pendingEvents: MutableList<Pair<String, Map<String, Any>?>> = mutableListOf()


    init {
        val awsClientCallback: Callback<UserStateDetails?> =
            object : Callback<UserStateDetails?> {
                override fun onResult(result: UserStateDetails?) {
                    setUpPinpointManager()
                }

                override fun onError(ex: Exception) {
                    logger.e(LOG_TAG, "Amazon Analytics initialization failed", ex)
                }
            }

        AWSMobileClient.getInstance().initialize(context, awsClientCallback)
    }

    override fun setUpUserProperties(params: Map<String, Any?>) {
        // !do nothing!
    }

    override fun setUserId(userId: String) {
        // !do nothing!
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        synchronized(pendingEvents) {
            if (::pinpointManager.isInitialized) {
                val analyticsClient = pinpointManager.analyticsClient
                createAndRecord(analyticsClient, event, params)
                // Each event tracked after setup is submitted immediately rather than batched.
                analyticsClient.submitEvents()
            } else {
                pendingEvents.add(event to params)
            }
        }
    }

    override fun forceUploadEvents() {
        // Before initialization there is nothing to submit; queued events wait for
        // setUpPinpointManager.
        if (::pinpointManager.isInitialized) {
            pinpointManager.analyticsClient.submitEvents()
        }
    }

    override fun resetUser() {
        // !do nothing!
    }

    private fun createAndRecord(
        analyticsClient: AnalyticsClient,
        event: String,
        attributes: Map<String, Any>? = null
    ) {
        val attributedEvent = analyticsClient.createEvent(event)
        // Values are turned into strings with toString and truncated; a null map records the event
        // with no attributes.
        attributes?.forEach { (key, value) ->
            attributedEvent.addAttribute(key, substringSafe(value.toString(), 0, MAX_VALUE_LENGTH))
        }
        analyticsClient.recordEvent(attributedEvent)
    }

    private fun substringSafe(s: String, startIndex: Int, endIndex: Int) : String {
        var s = s
        // Example: a 250-character value becomes its first 199 characters, while a 199-character
        // value is kept whole.
        if (s.length > endIndex) {
            s = s.substring(startIndex, endIndex)
        }
        return s
    }

    private fun setUpPinpointManager() {
        val awsConfiguration = AWSMobileClient.getInstance()
        val pinpointConfig = PinpointConfiguration(
            context,
            awsConfiguration,
            awsConfiguration.configuration
        )
        synchronized(pendingEvents) {
            pinpointManager = PinpointManager(pinpointConfig)
            val analyticsClient = pinpointManager.analyticsClient
            for ((first, second) in pendingEvents) {
                createAndRecord(analyticsClient, first, second)
            }
            analyticsClient.submitEvents()
            // Cleared only after every queued event is recorded and submitted, still inside the
            // lock.
            pendingEvents.clear()
        }
    }


}
