/*
 * Receives AppsFlyer attribution and conversion callbacks and writes each as an info message under
 * AnalyticsType.APPSFLYER, keeping no state. Success callbacks with null data send nothing, while
 * both failure callbacks always send, printing the error text even when it is null.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import com.appsflyer.AppsFlyerConversionListener

import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler

/**
 * ログ形式でメッセージを送信する `AppsFlyerConversionListener` の実装。
 */
internal class LoggingConversionListener(
    private val messageHandler: MessageHandler,
) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        data?.also {
            messageHandler.sendInfo(
                analyticsType = AnalyticsType.APPSFLYER,
                text = "onAppOpenAttribution: $it"
            )
        }
    }

    override fun onConversionDataSuccess(data: Map<String, Any>?) {
        data?.also {
            messageHandler.sendInfo(
                analyticsType = AnalyticsType.APPSFLYER,
                text = "onConversionDataSuccess: $it"
            )
        }
    }

    /**
     * Failures also go through sendInfo and are marked only by the "error" prefix in the text.
     */
    override fun onConversionDataFail(errorMessage: String?) {
        messageHandler.sendInfo(
            analyticsType = AnalyticsType.APPSFLYER,
            text = "error onConversionDataFail: $errorMessage"
        )
    }

    override fun onAttributionFailure(errorMessage: String?) {
        messageHandler.sendInfo(
            analyticsType = AnalyticsType.APPSFLYER,
            text = "error onAttributionFailure: $errorMessage"
        )
    }
}
