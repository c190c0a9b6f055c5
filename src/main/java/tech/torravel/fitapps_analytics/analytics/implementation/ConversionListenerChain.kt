/*
 * Fans each AppsFlyer conversion callback out to two listeners, passing each the same argument.
 * AppsflyerAnalytics nests these chains through its plus helper to combine more than two
 * listeners.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import com.appsflyer.AppsFlyerConversionListener

internal class ConversionListenerChain(
  private val first: AppsFlyerConversionListener,
  private val next: AppsFlyerConversionListener,
) : AppsFlyerConversionListener {
  override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
    // First always runs before next. If first throws, next is not called for that callback.
    first.onConversionDataSuccess(conversionData)
    next.onConversionDataSuccess(conversionData)
  }

  override fun onConversionDataFail(errorMessage: String?) {
    first.onConversionDataFail(errorMessage)
    next.onConversionDataFail(errorMessage)
  }

  override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
    first.onAppOpenAttribution(attributionData)
    next.onAppOpenAttribution(attributionData)
  }

  override fun onAttributionFailure(errorMessage: String?) {
    first.onAttributionFailure(errorMessage)
    next.onAttributionFailure(errorMessage)
  }
}
