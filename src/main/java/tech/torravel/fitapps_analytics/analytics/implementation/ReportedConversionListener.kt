/*
 * Turns AppsFlyer callbacks into Result values on the reporter: app-open attribution goes to
 * appOpenAttribution and conversion data to conversionAttributes. Each callback replaces the
 * previous value; a null success payload leaves it unchanged, while a failure always overwrites
 * it.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import com.appsflyer.AppsFlyerConversionListener

/**
 * 結果を`ConversionReporter`に送信する`AppsFlyerConversionListener`の実装。
 */
@Suppress("MaxLineLength")
internal class ReportedConversionListener(
    private val reporter: ConversionMutableReporter,
) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        data?.also {
            reporter.appOpenAttribution.value = Result.success(it)
        }
    }

    override fun onConversionDataSuccess(data: Map<String, Any>?) {
        data?.also {
            reporter.conversionAttributes.value = Result.success(it)
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        // A null error message becomes "unknown reason", so the wrapped exception always carries
        // text.
        reporter.conversionAttributes.value =
            Result.failure(ConversionDataRetrievalException(errorMessage ?: "unknown reason"))
    }

    override fun onAttributionFailure(errorMessage: String?) {
        reporter.appOpenAttribution.value =
            Result.failure(AttributionRetrievalException(errorMessage ?: "unknown reason"))
    }
}
