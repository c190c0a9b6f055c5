/*
 * Sends analytics events to Amazon Pinpoint once the shared AWSMobileClient has been initialized,
 * and queues events tracked before that point. Initialization starts in the constructor. Its
 * success callback builds a PinpointManager, replays the queued events and submits them. Each
 * event gets the install id attribute, is checked against name, count and length limits, and is
 * recorded on the Pinpoint AnalyticsClient. The pendingEvents list is also the lock that guards
 * both the queue and pinpointManager, so queueing and replay never interleave. Outcomes and
 * failures are reported through MessageHandler.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent
import org.json.JSONObject
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory.KinesisInstallIdFactory
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonAnalyticsClient
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.data.messages.model.ValidationResult

internal class PinpointAnalytics(
    private val context: Context,
    private val messageHandler: MessageHandler,
    private val config: JSONObject? = null,
    private val kinesisInstallIdFactory: KinesisInstallIdFactory,
) : AmazonAnalyticsClient {

    override val type = AnalyticsType.AMAZON

    /**
     * Stays null until setUpPinpointManager runs. While it is null, trackEvent queues events
     * instead of recording them.
     */
    private var pinpointManager: PinpointManager? = null
    /**
     * Each queued entry holds the params already merged with the install id, so replay does not
     * add it again.
     */
    private val pendingEvents = mutableListOf<Pair<String, Map<String, Any>?>>()

    init {
        // onResult sets up Pinpoint whatever user state it receives. onError only reports the
        // failure and leaves pinpointManager null, so later events keep going into the queue.
        val callback = object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails?) {
                setUpPinpointManager()
            }

            override fun onError(initClientException: Exception?) {
                messageHandler.sendAnalyticsError(
                    analyticsType = type,
                    text = "Initialization failed",
                    exception = initClientException ?: IllegalStateException("Initialization failed")
                )
            }
        }

        val mobileClient = AWSMobileClient.getInstance()

        // A supplied JSON config is wrapped in AWSConfiguration; otherwise the overload without a
        // configuration is used.
        if (config != null) {
            mobileClient.initialize(
                context,
                AWSConfiguration(config),
                callback
            )
        } else {
            mobileClient.initialize(context, callback)
        }
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        trackEvent(event, params, submit = true)
    }

    /**
     * Params are copied into a new map, so the caller's map is untouched. The install id
     * overwrites any caller value with the same key. For example, {"a"=1} becomes {"a"=1,
     * "kinesis_client_id"=id}. The added key counts toward the 40-attribute limit, so callers can
     * pass at most 39 attributes.
     */
    override fun trackEvent(event: String, params: Map<String, Any>?, submit: Boolean) {
        val processedParams = mutableMapOf<String, Any>()
        params?.let { processedParams.putAll(it) }
        processedParams[KINESIS_CLIENT_ID_KEY] = kinesisInstallIdFactory.getOrCreateInstallId()

        // The null check and the enqueue share the lock that setUpPinpointManager holds while it
        // replays, so no event can be queued after the replay has already cleared the list.
        synchronized(pendingEvents) {
            pinpointManager?.let { manager ->
                val analytics = manager.analyticsClient!!
                createAndRecordEvent(analytics, event, processedParams)
                // With submit false the event is only recorded locally. A later submitting
                // trackEvent or forceUploadEvents sends it.
                if (submit) submitEventsWithErrorHandle(analytics)
            } ?: run {
                pendingEvents.add(event to processedParams)
            }
        }
    }

    override fun setUserId(userId: String) {
        // Not supported
    }

    override fun setUpUserProperties(properties: Map<String, Any?>) {
        // Not supported
    }

    override fun resetUser() {
        // Not supported
    }

    /**
     * Does nothing before the manager exists. Queued events are then submitted by
     * setUpPinpointManager instead.
     */
    override fun forceUploadEvents() {
        pinpointManager?.let {
            submitEventsWithErrorHandle(it.analyticsClient)
        }
    }

    /**
     * Called from the initialization callback, which may run on a thread other than the one
     * calling trackEvent.
     */
    private fun setUpPinpointManager() {
        val client = AWSMobileClient.getInstance()

        val config = PinpointConfiguration(
            context,
            client,
            client.configuration
        )

        val manager = PinpointManager(config)
        // The manager is published and the queue drained inside one lock. All queued events are
        // recorded first, then submitted in one call, and only then is the list cleared.
        synchronized(pendingEvents) {
            pinpointManager = manager
            manager.analyticsClient!!.let { analytics ->
                pendingEvents.forEach { (event, params) ->
                    createAndRecordEvent(analytics, event, params)
                }
                submitEventsWithErrorHandle(analytics)
                pendingEvents.clear()
            }
        }
    }

    @Suppress("ComplexCondition")
    private fun createAndRecordEvent(
        pinpointAnalytics: AnalyticsClient,
        event: String,
        inputParams: Map<String, Any>? = null
    ) {

        // A failed validation is reported and the event is never recorded.
        when (val validationResult = validateEvent(event, inputParams)) {
            ValidationResult.Success -> {
                try {
                    pinpointAnalytics.createEvent(event).apply {
                        // Every value is stored as its toString() form, which is the same form
                        // whose length validateEvent checks.
                        inputParams?.forEach { (key, value) ->
                            addAttribute(key, value.toString())
                        }
                    }.also(pinpointAnalytics::recordEvent)
                    messageHandler.sendInfo(
                        analyticsType = type,
                        text = "Pinpoint: event recorded: $event"
                    )
                } catch (e: Exception) {
                    // Recording failures are marked as not retryable, unlike submission failures
                    // in handleSubmitError.
                    messageHandler.send(
                        message = Message.EventError(
                            analyticsType = type,
                            text = "Pinpoint: Record event exception",
                            eventName = event,
                            errorType = EventErrorType.SUBMIT_ERROR,
                            exception = e,
                            isRetryable = false
                        )
                    )
                }
            }

            is ValidationResult.Failure -> messageHandler.send(
                message = Message.EventError(
                    analyticsType = type,
                    text = validationResult.description,
                    eventName = event,
                    errorType = validationResult.errorType,
                )
            )
        }
    }

    private fun submitEventsWithErrorHandle(pinpointAnalytics: AnalyticsClient) {
        pinpointAnalytics.submitEvents(
            {
                messageHandler.sendInfo(
                    analyticsType = type,
                    text = "${it.size} events submitted successfully"
                )
                null // here discarded value
            },
            { exception ->
                handleSubmitError(pinpointAnalytics, exception)
                null // here discarded value
            }
        )
    }

    private fun handleSubmitError(pinpointAnalytics: AnalyticsClient, exception: Exception) {
        try {
            // Sends one retryable error for each event the client still holds, as returned by
            // allEvents, and uses the submission exception for each.
            pinpointAnalytics.allEvents.forEach { eventJson ->
                val event = AnalyticsEvent.translateToEvent(eventJson)
                messageHandler.send(
                    message = Message.EventError(
                        analyticsType = type,
                        text = exception.message ?: "Submit events error",
                        eventName = event.eventType,
                        errorType = EventErrorType.SUBMIT_ERROR,
                        exception = exception,
                        isRetryable = true
                    )
                )
            }
        } catch (e: Exception) {
            // If reading or translating the stored events throws, only this single generic error
            // is sent.
            messageHandler.sendAnalyticsError(
                analyticsType = type,
                text = "Error handling failed",
                exception = e
            )
        }
    }

    /**
     * Checks run in order: name length, attribute count, value lengths, then key lengths, and the
     * first failure found is returned. For example, a 51-character name fails with
     * EVENT_NAME_LENGTH even when the params are also invalid. Null params skip every parameter
     * check.
     */
    private fun validateEvent(eventName: String, params: Map<String, Any>?): ValidationResult {
        // Validate event name length
        if (eventName.length > MAX_EVENT_NAME_LENGTH) {
            return ValidationResult.Failure(
                errorType = EventErrorType.EVENT_NAME_LENGTH,
                description = "Amazon can't track \"$eventName\" - event name is too long. " +
                        "Maximum supported length is $MAX_EVENT_NAME_LENGTH, current length: ${eventName.length}"
            )
        }

        // Validate parameters
        params?.let {
            // Check number of parameters
            if (it.size > MAX_ATTRIBUTES_COUNT) {
                return ValidationResult.Failure(
                    errorType = EventErrorType.ATTRIBUTES_COUNT,
                    description = "Amazon can't track \"$eventName\" - number of attributes per event too big. " +
                            "Maximum supported count is $MAX_ATTRIBUTES_COUNT, current count: ${it.size}"
                )
            }

            // Check parameter value lengths
            val invalidValues = it.filter { (_, value) ->
                value.toString().length > MAX_ATTRIBUTE_VALUE_LENGTH
            }

            if (invalidValues.isNotEmpty()) {
                return ValidationResult.Failure(
                    errorType = EventErrorType.ATTRIBUTE_VALUE_LENGTH,
                    description = "Amazon can't track \"$eventName\" - attribute value is too long. " +
                            "Maximum supported length is $MAX_ATTRIBUTE_VALUE_LENGTH, invalid attributes: ${invalidValues.map { (key, _) -> key }}"
                )
            }

            // Check parameter name lengths
            val invalidNames = it.filter { (key, _) ->
                key.length > MAX_ATTRIBUTE_NAME_LENGTH
            }

            if (invalidNames.isNotEmpty()) {
                return ValidationResult.Failure(
                    errorType = EventErrorType.ATTRIBUTE_KEY_LENGTH,
                    description = "Amazon can't track \"$eventName\" - attribute name is too long. " +
                            "Maximum supported length is $MAX_ATTRIBUTE_NAME_LENGTH, invalid attributes: ${invalidNames.map { (key, _) -> key }}"
                )
            }
        }

        return ValidationResult.Success
    }

    companion object {
        /**
         * Limits are compared with >, so a length or count exactly equal to the limit (for example
         * a 50-character name) passes.
         */
        private const val MAX_ATTRIBUTE_NAME_LENGTH = 50
        private const val MAX_ATTRIBUTE_VALUE_LENGTH = 200
        private const val MAX_EVENT_NAME_LENGTH = 50
        private const val MAX_ATTRIBUTES_COUNT = 40
        /**
         * Added to every event's attributes by trackEvent before validation.
         */
        private const val KINESIS_CLIENT_ID_KEY = "kinesis_client_id"
    }
}
