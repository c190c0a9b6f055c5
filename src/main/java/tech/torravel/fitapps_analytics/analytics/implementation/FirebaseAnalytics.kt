/*
 * Forwards events, the user ID and user properties to Firebase Analytics. On construction it
 * grants all four consent types and enables collection, so an instance starts collecting at once.
 * Every event first passes validateEvent, which checks the name length, attribute count, key
 * length and value length in that order and reports only the first violation to the
 * MessageHandler. Only valid events reach logEvent, and exceptions thrown there are reported as
 * SUBMIT_ERROR instead of propagating.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus

import kotlinx.coroutines.tasks.await

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.data.messages.model.ValidationResult
import tech.torravel.fitapps_analytics.utils.extensions.toBundle

/**
 * Firebase アナリティクスを実装するクラスです。
 *
 * このクラスは Firebase SDKを使用して、イベントのトラッキングやユーザープロパティの設定を行います。
 *
 * @property client Firebase Analytics クライアントのインスタンス。
 * @property type この Analytics の型を示す識別子。
 * @property allowedUserProperties 許可されたユーザープロパティの集合。  設定がない場合は、全てのプロパティを許可する。
 * @property messageHandler メッセージの送信を管理するための `MessageHandler`
 */
class FirebaseAnalytics(
    private val context: Context,
    private val messageHandler: MessageHandler,
    private val allowedUserProperties: Set<String>,
) : Analytics {

    override val type: AnalyticsType
        get() = AnalyticsType.FIREBASE

    /**
     * A getter, not a stored field: each use calls getInstance(context) again.
     */
    private val client: com.google.firebase.analytics.FirebaseAnalytics
        get() = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    init {
        // Runs on every construction with no parameter to opt out, so ad and analytics consent is
        // granted whenever this class is created.
        client.apply {
            setConsent(
                ConsentBuilder().apply {
                    adStorage = ConsentStatus.GRANTED
                    analyticsStorage = ConsentStatus.GRANTED
                    adUserData = ConsentStatus.GRANTED
                    adPersonalization = ConsentStatus.GRANTED
                }.asMap()
            )
            setAnalyticsCollectionEnabled(true)
        }
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        when (val result = validateEvent(event, params)) {
            is ValidationResult.Success -> {
                try {
                    client.logEvent(event, params.toBundle())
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

            is ValidationResult.Failure -> {
                messageHandler.send(
                    Message.EventError(
                        analyticsType = type,
                        text = result.description,
                        eventName = event,
                        errorType = result.errorType
                    )
                )
            }

        }
    }

    override fun setUserId(userId: String) {
        client.setUserId(userId)
    }

    override fun setUpUserProperties(properties: Map<String, Any?>) {
        // An empty allow-list lets every property through; otherwise keys outside the set are
        // dropped without a message. For example, with the set {plan} and properties {plan=pro,
        // age=30}, only plan is sent. Values are sent via toString(), and a null value is passed
        // on as null.
        val extraProperties = properties
            .filter { allowedUserProperties.isEmpty() || allowedUserProperties.contains(it.key) }

        extraProperties
            .forEach { (key, value) -> client.setUserProperty(key, value?.toString()) }
    }

    override fun resetUser() {
        // Only the user ID is cleared; no user property is touched.
        client.setUserId(null)
    }

    override fun forceUploadEvents() {
    }

    suspend fun getAppInstanceId(): String? {
        // Suspends until the appInstanceId Task completes; await rethrows the task's failure, so
        // callers must handle exceptions, and the result may be null.
        return client.appInstanceId.await()
    }

    private fun validateEvent(eventName: String, params: Map<String, Any>?): ValidationResult {
        // The order of checks decides which error is reported: an event with 30 attributes and a
        // 50-character key fails as ATTRIBUTES_COUNT, since the count is checked before key
        // length.
        return if (eventName.length > MAX_EVENT_NAME_LENGTH) {
            ValidationResult.Failure(
                errorType = EventErrorType.EVENT_NAME_LENGTH,
                description = "Firebase can't track \"$eventName\" - event name is too long. Maximum supported length is $MAX_EVENT_NAME_LENGTH, current length: ${eventName.length}"
            )
        } else if (params != null && params.size > MAX_ATTRIBUTES_COUNT) {
            ValidationResult.Failure(
                EventErrorType.ATTRIBUTES_COUNT,
                "Firebase can't track \"$eventName\" - number of attributes per event too big. Maximum supported count is $MAX_ATTRIBUTES_COUNT, current count: ${params.size}"
            )
        } else {
            // Unlike the other messages, this one omits the current length.
            val longAttributeName =
                params?.keys?.firstOrNull { it.length > MAX_ATTRIBUTE_NAME_LENGTH }

            if (longAttributeName != null) {
                ValidationResult.Failure(
                    EventErrorType.ATTRIBUTE_KEY_LENGTH,
                    "Firebase can't track \"$eventName\" - event attribute name \"$longAttributeName\" is too long. Maximum supported length is $MAX_ATTRIBUTE_NAME_LENGTH."
                )
            } else {
                // Values are measured by their toString() form, so numbers and objects count by
                // their printed text; 100 characters passes and 101 fails. Only the first
                // offending key is named.
                val longAttributeValue = params?.entries?.firstOrNull {
                    it.value.toString().length > MAX_ATTRIBUTE_VALUE_LENGTH
                }

                if (longAttributeValue != null) {
                    ValidationResult.Failure(
                        EventErrorType.ATTRIBUTE_VALUE_LENGTH,
                        "Firebase can't track \"$eventName\" - attribute value is too long. Maximum supported length is $MAX_ATTRIBUTE_VALUE_LENGTH, invalid attribute: ${longAttributeValue.key}"
                    )
                } else {
                    ValidationResult.Success
                }
            }
        }
    }

    companion object {
        const val MAX_USER_PROPERTIES_COUNT = 25
        private const val MAX_EVENT_NAME_LENGTH = 40
        private const val MAX_ATTRIBUTES_COUNT = 25
        private const val MAX_ATTRIBUTE_NAME_LENGTH = 40
        private const val MAX_ATTRIBUTE_VALUE_LENGTH = 100
    }
}
