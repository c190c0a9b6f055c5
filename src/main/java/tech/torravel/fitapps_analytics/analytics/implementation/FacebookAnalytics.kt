/*
 * Sends events and purchases to the Facebook SDK, but only when the app manifest has a non-blank
 * Facebook application ID meta-data entry. That check runs once, at construction, into
 * isConfigured. It then gates SDK setup in init, creation of the lazy AppEventsLogger and every
 * tracking call, so a missing ID makes each public method a no-op after one info message. Before
 * anything reaches the logger, validateEvent checks the event name and attribute keys against a
 * 40-character limit and reports failures to the MessageHandler as EventError messages.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context
import android.content.pm.PackageManager

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.LogsConfig
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.data.messages.model.ValidationResult
import tech.torravel.fitapps_analytics.utils.extensions.toBundle

/**
 * Facebook Analytics の実装クラスです。
 *
 * このクラスは、Facebook Analytics の SDK を利用してイベントの追跡や購入情報の送信を行います。
 * また、デバッグログの有効化や SDK の初期化も担当します。
 *
 * @property facebookAnalytics 実際に Facebook Analytics とやり取りするための `AppEventsLogger` インスタンス。
 * @property type `Analytics` インターフェースから継承され、このクラスが Facebook Analytics に関連することを示します。
 */
class FacebookAnalytics(
    context: Context,
    logsConfig: LogsConfig,
    private val messageHandler: MessageHandler,
) : Analytics {

    /**
     * Must stay declared above the init block: Kotlin runs property initializers and init blocks
     * top to bottom, so init would otherwise read the default false.
     */
    private val isConfigured = hasFacebookAppId(context)

    /**
     * 遅延初期化される `AppEventsLogger` インスタンスです。
     *
     * Facebook アプリ ID が正しく設定されている場合のみインスタンスを生成します。
     */
    private val facebookAnalytics: AppEventsLogger? by lazy {
        // Built on first use, after init has set up the SDK; when unconfigured it stays null and
        // the ?. calls below skip logging.
        if (isConfigured) {
            AppEventsLogger.newLogger(context)
        } else {
            null
        }
    }

    override val type: AnalyticsType
        get() = AnalyticsType.FACEBOOK

    init {
        if (isConfigured) {
            // Skips sdkInitialize when the SDK is already initialized, for example by an earlier
            // instance.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(context)
            }
            FacebookSdk.setAutoInitEnabled(true)

            // Facebook の自動ログを有効化します。
            FacebookSdk.setAutoLogAppEventsEnabled(true)

            // Facebook の詳細ログを有効化するかどうかを設定します。
            FacebookSdk.setIsDebugEnabled(logsConfig.sdkLogsEnable)

            // Facebook SDK の完全な初期化を行います。
            FacebookSdk.fullyInitialize()
        } else {
            // Reported as info, not as an error; no SDK call is made in this branch.
            messageHandler.sendInfo(
                analyticsType = type,
                text = "com.facebook.sdk.ApplicationId meta-data not found in AndroidManifest.xml - Facebook analytics is disabled for this session."
            )
        }
    }

    override fun forceUploadEvents() {
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        if (isConfigured) {
            when (val result = validateEvent(event, params)) {
                is ValidationResult.Success -> {
                    try {
                        // Exceptions thrown by logEvent are caught and reported as SUBMIT_ERROR
                        // with the exception attached, so they do not reach the caller.
                        facebookAnalytics?.logEvent(event, params.toBundle())
                    } catch (e: Exception) {
                        messageHandler.send(
                            Message.EventError(
                                analyticsType = type,
                                text = "Log event exception",
                                eventName = event,
                                errorType = EventErrorType.SUBMIT_ERROR,
                                exception = e
                            )
                        )
                    }
                }

                is ValidationResult.Failure -> sendValidationErrorMessage(event, result)
            }
        }
    }

    /**
     * 特定の価値を持つカスタムイベントを追跡します。このメソッドは、
     * イベントの価値や購入イベントなど、特別な価値の意味を持つ標準イベントには使用しないでください。
     * これらのイベントにはそれぞれ専用のメソッドがあります。
     *
     * @param event イベントの名前。
     * @param valueToSum イベントの価値（数値）。
     * @param params イベントの追加パラメータ。
     */
    fun trackEvent(event: String, valueToSum: Double, params: Map<String, Any>?) {
        if (isConfigured) {
            when (val result = validateEvent(event, params)) {
                is ValidationResult.Success -> {
                    // valueToSum is passed as the event's numeric value beside the validated
                    // params.
                    facebookAnalytics?.logEvent(event, valueToSum, params.toBundle())
                }

                is ValidationResult.Failure -> sendValidationErrorMessage(event, result)
            }
        }
    }

    /**
     * 購入イベントを追跡します。購入バンドルがオプションとして提供されます。
     *
     * @param purchaseAmount 購入の合計金額。
     * @param currency 購入に使用された通貨。
     * @param params 購入に関する追加パラメータ。
     */
    fun trackPurchase(purchaseAmount: BigDecimal, currency: Currency, params: Map<String, Any>?) {
        if (isConfigured) {
            // The fixed name "purchase" has 8 characters, so in practice only an attribute key
            // over 40 characters can fail here.
            when (val result = validateEvent("purchase", params)) {
                is ValidationResult.Success -> {
                    facebookAnalytics?.logPurchase(purchaseAmount, currency, params.toBundle())
                }

                is ValidationResult.Failure -> sendValidationErrorMessage("purchase", result)
            }
        }
    }

    /**
     * User ID, user properties and reset are not forwarded to Facebook; these overrides do
     * nothing.
     */
    override fun setUserId(userId: String) {
    }

    override fun setUpUserProperties(properties: Map<String, Any?>) {
    }

    override fun resetUser() {
    }

    private fun validateEvent(eventName: String, params: Map<String, Any>?): ValidationResult {
        // Returns on the first problem found, name before keys: a 41-character name fails with
        // EVENT_NAME_LENGTH even if a key is also too long, while exactly 40 characters passes
        // because the test is strictly greater.
        return if (eventName.length > MAX_IDENTIFIER_LENGTH) {
            ValidationResult.Failure(
                errorType = EventErrorType.EVENT_NAME_LENGTH,
                description = "Facebook can't track \"$eventName\" - event name is too long. Maximum supported length is 40, current length: ${eventName.length}"
            )
        } else {
            // Only the first over-long key in the map's iteration order is named; null params or
            // an empty map pass.
            val longAttributeName = params?.keys?.firstOrNull { it.length > MAX_IDENTIFIER_LENGTH }

            if (longAttributeName != null) {
                ValidationResult.Failure(
                    errorType = EventErrorType.ATTRIBUTE_KEY_LENGTH,
                    description = "Facebook can't track \"$eventName\" - event attribute name \"$longAttributeName\" is too long. Maximum supported length is 40, current length: ${longAttributeName.length}"
                )
            } else {
                ValidationResult.Success
            }
        }
    }

    private fun sendValidationErrorMessage(eventName: String, result: ValidationResult.Failure) {
        messageHandler.send(
            Message.EventError(
                analyticsType = type,
                text = result.description,
                eventName = eventName,
                errorType = result.errorType
            )
        )
    }

    /**
     * Reads this app's own manifest meta-data. Any exception from the lookup yields false, as does
     * a missing bundle or a missing, empty or blank value.
     */
    private fun hasFacebookAppId(context: Context): Boolean {
        return try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val facebookId: String? = ai.metaData?.getString(FACEBOOK_APP_ID_META_KEY)
            !facebookId.isNullOrBlank()
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Applies to event names and attribute keys alike.
         */
        private const val MAX_IDENTIFIER_LENGTH = 40
        private const val FACEBOOK_APP_ID_META_KEY = "com.facebook.sdk.ApplicationId"
    }
}
