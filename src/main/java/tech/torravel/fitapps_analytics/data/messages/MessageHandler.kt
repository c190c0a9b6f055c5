package tech.torravel.fitapps_analytics.data.messages

import android.content.Context
import android.util.Log
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.model.Message
import tech.torravel.fitapps_analytics.events.internal.ErrorEvent
import tech.torravel.fitapps_analytics.utils.DebugUtils
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Обрабатывает все сообщения, присылаемые в рамках SDK, и отвечает за их пересылки на нужный уровень приложения.
 *
 * Важно!
 * == C помощью этого класс обрабатываются сообщения типа [EventError], [AnalyticsError] ==
 * == и [Info], а также производится отправка ошибок аналитических событий [ErrorEvent]. ==
 *
 * @param context [Context] текущего приложения.
 * @param logsConfig Конфигуратор доставки обычных сообщений [Info] из SDK.
 * @param errorHandlingConfig Конфигуратор доставки сообщений-ошибок из SDK.
 */
class MessageHandler(
    private val context: Context,
    private val logsConfig: LogsConfig,
    private val errorHandlingConfig: ErrorHandlingConfig
) {

    /**
     * Экземпляр [AnalyticsManager].
     */
    private var analyticsManager: AnalyticsManager? = null

    /**
     * Передает экземпляр [AnalyticsManager].
     *
     * @param analyticsManager [AnalyticsManager].
     */
    fun attachAnalyticsManager(analyticsManager: AnalyticsManager) {
        // This must be called before any EventError for another event name arrives, or handling it
        // throws. A later call replaces the earlier manager.
        this.analyticsManager = analyticsManager
    }

    /**
     * Производит обработку полученного сообщения от SDK,
     * если доставка сообщений этого типа включена в конфигурации.
     *
     * @param message [Message].
     */
    fun send(message: Message) {
        // The when is exhaustive, so a new Message subtype must be given its own flag here.
        // Disabled types are dropped entirely, including the global exception log.
        val isLogsEnabled = when (message) {
            is Message.Info -> logsConfig.infoLogsEnable
            is Message.AnalyticsError -> errorHandlingConfig.analyticsErrorsEnable
            is Message.EventError -> errorHandlingConfig.errorEventsEnable
        }
        if (isLogsEnabled) handleNewMessage(message)
    }

    /**
     * Отправляет информационное сообщение из SDK.
     *
     * @param analyticsType [AnalyticsType].
     * @param text Текст сообщения.
     */
    fun sendInfo(analyticsType: AnalyticsType, text: String) {
        send(Message.Info(analyticsType, text))
    }

    /**
     * Отправляет информационное сообщение из SDK.
     *
     * @param analyticsTypes Набор типов аналитики.
     * @param text Текст сообщения.
     */
    fun sendInfo(analyticsTypes: Set<AnalyticsType>, text: String) {
        send(Message.Info(analyticsTypes, text))
    }

    /**
     * Отправляет сообщение из SDK об ошибке аналитики.
     *
     * @param analyticsType [AnalyticsType].
     * @param text Текст сообщения.
     * @param exception [Throwable] исключение.
     */
    fun sendAnalyticsError(analyticsType: AnalyticsType, text: String, exception: Throwable) {
        send(Message.AnalyticsError(analyticsType, text, exception))
    }

    /**
     * Производит обработку полученного сообщения от SDK в разрезе его типа,
     * либо просто выводит сообщение в Logcat.
     *
     * @param msg [Message].
     */
    private fun handleNewMessage(msg: Message) {
        when (msg) {
            is Message.Info -> {
                // Only Logcat output depends on the debuggable check. Everything else in this
                // method also runs in release builds.
                DebugUtils.runIfDebuggable(context) {
                    Log.d(logsConfig.logTag, msg.toString())
                }
            }
            is Message.AnalyticsError -> {
                DebugUtils.runIfDebuggable(context) {
                    Log.e(logsConfig.logTag, msg.toString(), msg.exception)
                }
                // Unlike the Logcat line, this reaches the global exception logger whether or not
                // the app is debuggable.
                GlobalExceptionLogger.logException(msg.exception)
            }
            is Message.EventError -> {
                DebugUtils.runIfDebuggable(context) {
                    Log.e(logsConfig.logTag, msg.toString(), msg.exception)
                }
                GlobalExceptionLogger.logException(msg.exception)
                // This runs before the name check, so retryable errors of every event name request
                // a retry. If no callback is set, nothing runs.
                if (msg.isRetryable) errorHandlingConfig.onRetryNeeded?.invoke()
                // Errors of an event with this name are logged but not reported again as an
                // ErrorEvent.
                if (msg.eventName != "sending_error_occurred") {
                    // This throws IllegalStateException if attachAnalyticsManager was never
                    // called. Info and AnalyticsError messages do not need the manager.
                    checkNotNull(analyticsManager) { "AnalyticsManager is not attached" }.apply {
                        runAsync {
                            // A missing user id is sent as an empty string rather than null.
                            ErrorEvent(
                                problemEvent = msg.eventName,
                                analyticsType = msg.analyticsType,
                                errorTime = msg.errorTime,
                                errorType = msg.errorType,
                                errorText = msg.text,
                                userId = getUserId().orEmpty(),
                                isRetryable = msg.isRetryable
                            ).apply {
                                // The destinations and parameters come from the ErrorEvent itself,
                                // not from the failed event.
                                trackEvent(
                                    sendTo = sendTo,
                                    eventName = eventName,
                                    params = eventParams
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
