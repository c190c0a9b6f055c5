/*
 * Records analytics events to a Kinesis stream through a recorder made by kinesisRecorderFactory.
 * Setup is tried in the constructor, and after a failure it is tried again on later calls once a
 * one-minute cooldown has passed. While no recorder exists, trackEvent queues events in
 * pendingEvents; a successful setup records that backlog, submits it once and clears it. Each
 * event is built by amazonEventFactory, checked against a 1 MiB limit on its UTF-8 JSON, and saved
 * up to three times before it is reported as dropped.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.amazonaws.util.StringUtils
import tech.torravel.fitapps_analytics.KinesisAnalyticsConfig
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory.AmazonEventFactory
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonAnalyticsClient
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonEvent
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.data.messages.model.ValidationResult

/**
 * The default factory builds Cognito credentials and the recorder in US_EAST_1, stores buffers in
 * the directory from KinesisEventsDirectoryProvider, and caps disk use at
 * config.maxStorageSizeBytes; nowMillis is injectable so the retry cooldown can be driven by a
 * fake clock.
 */
internal class KinesisAnalytics(
    private val context: Context,
    private val messageHandler: MessageHandler,
    private val amazonEventFactory: AmazonEventFactory,
    private val config: KinesisAnalyticsConfig,
    private val nowMillis: () -> Long = System::currentTimeMillis,
    private val kinesisRecorderFactory: () -> KinesisRecorder = {
        val credentialsProvider = CognitoCachingCredentialsProvider(
            context,
            config.identityPoolId,
            Regions.US_EAST_1,
        )
        val eventDirectory = KinesisEventsDirectoryProvider(context, messageHandler).getDirectory()
        KinesisRecorder(
            eventDirectory,
            Regions.US_EAST_1,
            credentialsProvider,
            KinesisRecorderConfig().withMaxStorageSize(config.maxStorageSizeBytes)
        )
    },
) : AmazonAnalyticsClient {

    // Null until a setup succeeds; nothing in this class sets it back to null.
    private var kinesisRecorder: KinesisRecorder? = null
    // Only read while kinesisRecorder is null, so it is not cleared after a later success.
    private var lastFailedInitAttemptAt: Long? = null
    // Holds events tracked while no recorder exists, in arrival order and with no size limit.
    private val pendingEvents: MutableList<Pair<String, Map<String, Any>?>> = mutableListOf()

    init {
        // A failed first setup is caught and reported, so construction does not throw; the failure
        // time starts the cooldown.
        attemptSetUpKinesis()
    }

    override val type: AnalyticsType
        get() = AnalyticsType.AMAZON

    override fun trackEvent(
        event: String,
        params: Map<String, Any>?,
    ) {
        trackEvent(event, params, submit = true)
    }

    override fun trackEvent(
        event: String,
        params: Map<String, Any>?,
        submit: Boolean,
    ) {
        // May run setup here, which replays queued events before this one is recorded, so their
        // order is kept.
        ensureKinesisRecorderInitialized()
        val recorder = kinesisRecorder
        if (recorder != null) {
            createAndRecordEvent(recorder, event, params)
            if (submit) submitEventsWithErrorHandle(recorder, event)
        } else {
            // The submit flag is not queued, because the replay in setUpKinesis submits the whole
            // backlog at once.
            pendingEvents.add(event to params)
        }
    }

    override fun setUserId(userId: String) = Unit

    override fun setUpUserProperties(properties: Map<String, Any?>) = Unit

    override fun forceUploadEvents() {
        ensureKinesisRecorderInitialized()
        // With no recorder nothing is sent, and queued events wait for a later successful setup.
        kinesisRecorder?.let { submitEventsWithErrorHandle(it) }
    }

    override fun resetUser() = Unit

    // After an init failure, setup is only retried once the cooldown elapses; otherwise it stays a
    // no-op so a persistent failure is not retried (and reported) on every event.
    private fun ensureKinesisRecorderInitialized() {
        val recorderInitialized = kinesisRecorder != null
        val lastFailureAt = lastFailedInitAttemptAt
        // Example: a failure at 10_000 ms gives a gap of 59_999 at 69_999, so setup is skipped; at
        // 70_000 the gap is 60_000 and setup runs again.
        val cooldownElapsed = lastFailureAt == null ||
                nowMillis() - lastFailureAt >= INIT_RETRY_INTERVAL_MS
        if (!recorderInitialized && cooldownElapsed) {
            attemptSetUpKinesis()
        }
    }

    private fun attemptSetUpKinesis() {
        // runCatching also catches errors thrown while the backlog is replayed, not only errors
        // from the factory.
        runCatching { setUpKinesis() }
            .onFailure { throwable ->
                lastFailedInitAttemptAt = nowMillis()
                messageHandler.sendAnalyticsError(type, "Initialization failed", throwable)
            }
    }

    private fun setUpKinesis() {
        val amazonKinesisRecorder = kinesisRecorderFactory()
        // The recorder is stored before the replay, so the replay and later calls use this same
        // instance.
        kinesisRecorder = amazonKinesisRecorder

        // With an empty backlog, as at construction, the submit still runs, but a failure is not
        // reported because the event name passed is null.
        pendingEvents.forEach { (event, params) ->
            createAndRecordEvent(amazonKinesisRecorder, event, params)
        }
        // One submit for the whole backlog, attributed to the most recently tracked pending event.
        submitEventsWithErrorHandle(amazonKinesisRecorder, pendingEvents.lastOrNull()?.first)
        pendingEvents.clear()
    }

    private fun createAndRecordEvent(
        amazonKinesisRecorder: KinesisRecorder,
        event: String,
        params: Map<String, Any>? = null
    ) {
        val recordEvent = amazonEventFactory.createEvent(event, params)
        when (val validationResult = validateEvent(recordEvent)) {
            is ValidationResult.Success -> {
                // Returns null on the first successful save, or the last exception after three
                // failed saves; a CancellationException is rethrown, not retried.
                val recordError = retryingUntilSuccess(MAX_RECORD_ATTEMPTS) {
                    amazonKinesisRecorder.saveRecord(recordEvent.toJson(), config.streamName)
                }
                // An event that could not be saved is reported as not retryable, because it never
                // reached the on-disk buffer.
                when (recordError) {
                    null -> messageHandler.sendInfo(type, "Kinesis: event recorded: $event")

                    else -> messageHandler.send(
                        Message.EventError(
                            analyticsType = type,
                            text = "Kinesis: event dropped, could not be recorded in " +
                                "$MAX_RECORD_ATTEMPTS attempts",
                            eventName = event,
                            errorType = EventErrorType.SUBMIT_ERROR,
                            exception = recordError,
                            isRetryable = false,
                        ),
                    )
                }
            }

            is ValidationResult.Failure ->
                messageHandler.send(
                    Message.EventError(
                        analyticsType = type,
                        text = validationResult.description,
                        eventName = event,
                        errorType = validationResult.errorType
                    )
                )
        }
    }

    // Only AmazonClientException is caught here; other exceptions from submitAllRecords reach the
    // caller.
    private fun submitEventsWithErrorHandle(
        amazonKinesisRecorder: KinesisRecorder,
        lastTrackedEvent: String? = null
    ) {
        try {
            amazonKinesisRecorder.submitAllRecords()
            messageHandler.sendInfo(type, "events submitted successfully")
        } catch (e: AmazonClientException) {
            // Calls that pass no event name, such as forceUploadEvents, drop submit failures
            // without reporting them.
            lastTrackedEvent?.let { handleSubmitError(e, it) }
        }
    }

    private fun handleSubmitError(
        amazonClientException: AmazonClientException,
        lastTrackedEvent: String
    ) {
        // If building or sending the error message throws, the failure is still reported through
        // sendAnalyticsError.
        try {
            messageHandler.send(
                Message.EventError(
                    analyticsType = type,
                    text = amazonClientException.message ?: "Submit events error",
                    eventName = lastTrackedEvent,
                    errorType = EventErrorType.SUBMIT_ERROR,
                    exception = amazonClientException,
                    isRetryable = isWorthRetryingLater(amazonClientException),
                )
            )
        } catch (e: Exception) {
            messageHandler.sendAnalyticsError(
                analyticsType = type,
                text = "Error handling failed",
                exception = e,
            )
        }
    }

    private fun validateEvent(event: AmazonEvent): ValidationResult {
        val eventJson = event.toJson()
        // The limit counts UTF-8 bytes, not characters, so a two-byte character such as "é" counts
        // twice.
        val eventBytes = eventJson.toByteArray(StringUtils.UTF8)
        // Exactly 1_048_576 bytes passes; 1_048_577 fails with EVENT_SIZE, and the event is never
        // saved.
        if (eventBytes.size > MAX_RECORD_SIZE_BYTES) {
            return ValidationResult.Failure(
                errorType = EventErrorType.EVENT_SIZE,
                description = "Event size ${eventBytes.size} bytes exceeds the maximum allowed size " +
                        "of $MAX_RECORD_SIZE_BYTES bytes."
            )
        }
        return ValidationResult.Success
    }

    companion object {
        /**
         * Total save attempts per event, counting the first, not extra retries.
         */
        private const val MAX_RECORD_ATTEMPTS = 3
        private const val MAX_RECORD_SIZE_BYTES = 1024 * 1024
        // How long to wait before retrying Kinesis setup after an initialization failure.
        private const val INIT_RETRY_INTERVAL_MS = 60_000L
    }
}
