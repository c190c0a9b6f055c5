/*
 * Wraps the Amplitude SDK behind the Analytics interface. The constructor builds a single client
 * from the api key, the application context and the mapped auto-capture options, and every later
 * call goes to that client. Each event is checked against a 1024-character limit before it is
 * tracked. A failing event never reaches Amplitude; an EventError message goes to the message
 * handler instead.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import com.amplitude.android.events.Identify
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.data.messages.model.ValidationResult
import tech.torravel.fitapps_analytics.model.AmplitudeAutoCaptureOptions

/**
 * Sends parameters to core library to log the [AnalyticsType.AMPLITUDE] events and make other
 * interactions with the [AnalyticsType.AMPLITUDE] analytic SDK.
 *
 * @param context used by some [AnalyticsType.AMPLITUDE] sdk params.
 * @param apiKey api key that will be used for [AnalyticsType.AMPLITUDE] SDK initialization.
 */
internal class AmplitudeAnalytics(
  context: Context,
  apiKey: String,
  private val messageHandler: MessageHandler,
  autoCapture: Set<AmplitudeAutoCaptureOptions>,
) : Analytics {

  override val type = AnalyticsType.AMPLITUDE

  /**
   * Assigned in the init block below, which runs during construction even though it appears after
   * the methods.
   */
  private val amplitudeClient: Amplitude

  override fun trackEvent(event: String, params: Map<String, Any>?) {
    // Checks run in order: event name, then parameter keys, then parameter values, and only the
    // first failure is reported.
    val validationResult = validateEvent(event, params)
    when (validationResult) {
      is ValidationResult.Failure -> {
        // The event is dropped here; the caller learns of it only through this message.
        messageHandler.send(
          Message.EventError(type, validationResult.description, event, validationResult.errorType)
        )
      }

      is ValidationResult.Success -> {
        amplitudeClient.track(event, params)
      }
    }
  }

  override fun setUpUserProperties(properties: Map<String, Any?>) {
    val identify = Identify()
    // Null values are skipped, so {"age": 30, "plan": null} sets only "age" and leaves "plan"
    // untouched.
    properties.forEach { (key, value) ->
      if (value != null) identify.set(key, value)
    }
    // Sent even when nothing was set, for example when the map is empty.
    amplitudeClient.identify(identify)
  }

  override fun setUserId(userId: String) {
    amplitudeClient.setUserId(userId)
  }

  override fun forceUploadEvents() {
    amplitudeClient.flush()
  }

  override fun resetUser() {
    amplitudeClient.reset()
  }

  init {
    // The application context is used so the long-lived client does not keep a reference to the
    // caller's context.
    val applicationContext = context.applicationContext
    // With minIdLength = 1, user and device ids of any non-empty length are accepted.
    amplitudeClient = Amplitude(
      Configuration(
        apiKey = apiKey,
        context = applicationContext,
        minIdLength = 1,
        autocapture = autoCapture.map { option ->
          when (option) {
            // The when is exhaustive, so a new AmplitudeAutoCaptureOptions entry will not compile
            // until it is mapped here.
            AmplitudeAutoCaptureOptions.SESSIONS -> AutocaptureOption.SESSIONS
            AmplitudeAutoCaptureOptions.APP_LIFECYCLES -> AutocaptureOption.APP_LIFECYCLES
            AmplitudeAutoCaptureOptions.DEEP_LINKS -> AutocaptureOption.DEEP_LINKS
            AmplitudeAutoCaptureOptions.SCREEN_VIEWS -> AutocaptureOption.SCREEN_VIEWS
            AmplitudeAutoCaptureOptions.ELEMENT_INTERACTIONS -> AutocaptureOption.ELEMENT_INTERACTIONS
          }
        }.toSet()
      )
    )
  }

  private fun validateEvent(
    eventName: String,
    params: Map<String, Any?>?,
  ): ValidationResult {
    return when {
      // The limit is strict: a 1024-character name passes, while a 1025-character name fails.
      eventName.length > MAX_IDENTIFIER_LENGTH -> ValidationResult.Failure(
        description = "Amplitude can't track \"$eventName\" - event name is too long. " +
          "Maximum supported length is $MAX_IDENTIFIER_LENGTH, " +
          "current length: ${eventName.length}",
        errorType = EventErrorType.EVENT_NAME_LENGTH
      )

      // With null params, ?.any yields null, which is not true, so the check falls through.
      params?.keys?.any { it.length > MAX_IDENTIFIER_LENGTH } == true -> ValidationResult.Failure(
        description = "Amplitude can't track \"$eventName\" - event attribute name " +
          "\"${params.keys.first { it.length > MAX_IDENTIFIER_LENGTH }}\" is too long. " +
          "Maximum supported length is $MAX_IDENTIFIER_LENGTH, " +
          "current length: ${params.keys.first { it.length > MAX_IDENTIFIER_LENGTH }.length}",
        errorType = EventErrorType.ATTRIBUTE_KEY_LENGTH
      )

      // Values are measured by their toString form, so a null value counts as "null" (4
      // characters). The message names the key of the first offending entry.
      params?.entries?.any { it.value.toString().length > MAX_IDENTIFIER_LENGTH } == true -> {
        ValidationResult.Failure(
          description = "Amplitude can't track \"$eventName\" - event attribute value " +
            "is too long. " +
            "Maximum supported length is $MAX_IDENTIFIER_LENGTH, " +
            "invalid attribute: ${params.entries.first { it.value.toString().length > MAX_IDENTIFIER_LENGTH }.key}",
          errorType = EventErrorType.ATTRIBUTE_VALUE_LENGTH
        )
      }

      else -> {
        ValidationResult.Success
      }
    }
  }

  companion object {
    /**
     * One limit is shared by event names, parameter keys and stringified parameter values.
     */
    private const val MAX_IDENTIFIER_LENGTH = 1024
  }
}
