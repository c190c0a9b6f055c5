package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.LogsConfig
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler

/**
 * Sends parameters to core library to log the [AnalyticsType.APPSFLYER] events and make other
 * interactions with the [AnalyticsType.APPSFLYER] analytic SDK.
 *
 * @param context used by some [AnalyticsType.APPSFLYER] sdk params.
 * @param apiKey api key that will be used for [AnalyticsType.APPSFLYER] SDK initialization.
 * @param logsConfig is used to determine whether logs will be logged in the logcat.
 * @param udlHandler is used for observing the logic of Universal Deep Linking with [AnalyticsType.APPSFLYER].
 */
internal class AppsflyerAnalytics(
  private val context: Context,
  private val apiKey: String,
  private val messageHandler: MessageHandler,
  private val logsConfig: LogsConfig,
  private val udlHandler: AppsflyerUdlHandler? = null,
) : Analytics {

  override val type: AnalyticsType = AnalyticsType.APPSFLYER

  /**
   * Falls back to the literal string "null", so callers always get a non-null String.
   */
  val appsFlyerUID: String
    get() = client.getAppsFlyerUID(context) ?: "null"

  /**
   * The mutable reporter stays private; outside code only sees the read-only ConversionReporter.
   */
  private val _conversionReporter = ConversionMutableReporter()
  internal val conversionReporter: ConversionReporter
    get() = _conversionReporter

  private val client: AppsFlyerLib

  init {
    // AppsFlyerLib is a process-wide singleton, so these settings affect every user of it.
    AppsFlyerLib.getInstance().also { appsflyerLib ->
      appsflyerLib.setDebugLog(logsConfig.sdkLogsEnable)
      // The listener chain is registered here, before any start, so conversion callbacks are wired
      // first.
      appsflyerLib.init(
        apiKey,
        createAppsFlyerConversionListener(),
        context,
      )
      // The SDK is started here only when a deep link handler is provided
      udlHandler?.let {
        // The subscription comes before start so the handler is in place when the SDK begins
        // resolving links.
        appsflyerLib.subscribeForDeepLink(udlHandler, DEEPLINK_VALIDATION_TIMEOUT)
        appsflyerLib.start(
          context,
          apiKey,
          object : AppsFlyerRequestListener {
            override fun onSuccess() {
              messageHandler.sendInfo(
                analyticsType = type,
                text = "Appsflyer started successfully"
              )
            }

            override fun onError(code: Int, errorDesc: String) {
              val errorText = "Start error. Code - $code. Error - $errorDesc"
              messageHandler.sendAnalyticsError(
                analyticsType = type,
                text = errorText,
                exception = IllegalStateException(errorText)
              )
            }
          }
        )
      }
    }.also {
      // client is set whether or not start ran.
      client = it
    }
  }

  override fun trackEvent(event: String, params: Map<String, Any>?) {
    client.logEvent(
      context,
      event,
      params,
      object : AppsFlyerRequestListener {
        override fun onSuccess() {
          messageHandler.sendInfo(
            analyticsType = type,
            text = "Event logged successfully"
          )
        }

        override fun onError(code: Int, errorDesc: String) {
          messageHandler.send(
            Message.EventError(
              analyticsType = type,
              text = "Event \"$event\" logged with error. Code - $code. Error - $errorDesc",
              eventName = event,
              errorType = EventErrorType.SUBMIT_ERROR
            )
          )
        }
      }
    )
  }

  /**
   * No-op for this SDK.
   */
  override fun forceUploadEvents() = Unit

  /**
   * No-op; user properties are not sent to this SDK.
   */
  override fun setUpUserProperties(properties: Map<String, Any?>) = Unit

  override fun setUserId(userId: String) {
    client.setCustomerUserId(userId)
  }

  override fun resetUser() {
    // Passing null clears the customer user id.
    client.setCustomerUserId(null)
  }

  /**
   * Callbacks reach the reporter first, then logging, then udlHandler when it is present.
   */
  private fun createAppsFlyerConversionListener() =
    ReportedConversionListener(
      _conversionReporter
    ).plus(
      LoggingConversionListener(messageHandler)
    ).plus(
      udlHandler
    )

  companion object {
    // This value means "validate deeplink for 1 minute once started"
    private const val DEEPLINK_VALIDATION_TIMEOUT = 1000L * 60
  }
}

// Chains both listeners, or returns this one when there is nothing to add
private infix fun AppsFlyerConversionListener.plus(
  another: AppsFlyerConversionListener?
): AppsFlyerConversionListener {
  // A null listener returns the receiver itself, with no chain wrapper.
  return another?.let { ConversionListenerChain(first = this, next = another) } ?: this
}
