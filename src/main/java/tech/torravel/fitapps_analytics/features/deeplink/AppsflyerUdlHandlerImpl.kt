/*
 * Turns the AppsFlyer deep-link and conversion callbacks into two state flows that a suspending
 * caller can wait on. onDeepLinking publishes into one flow, and onConversionDataSuccess and
 * onConversionDataFail publish into the other. loadDeepLinkStatus waits for the deep-link status
 * and can fall back to the conversion status when no deep link was found. Both payloads keep only
 * keys that DeepLinkKeys accepts.
 */
package tech.torravel.fitapps_analytics.features.deeplink

import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class AppsflyerUdlHandlerImpl : AppsflyerUdlHandler {

    /**
     * Null means no callback has arrived since creation or the last clearCache, and readers skip
     * nulls until a value is published.
     */
    private val deepLinkStatus = MutableStateFlow<Status?>(null)
    private val conversionDataStatus = MutableStateFlow<Status?>(null)

    override fun performDeepLinking(context: Context, intent: Intent) {
        AppsFlyerLib.getInstance().performOnDeepLinking(intent, context)
    }

    /**
     * One timeout covers both waits, including the fallback. When it expires the result is null
     * and the cache is not cleared.
     */
    override suspend fun loadDeepLinkStatus(
        consume: Boolean,
        timeoutMillis: Long,
        fallbackToConversionAttributes: Boolean,
    ): Status? = withTimeoutOrNull(timeoutMillis) {
        var status = deepLinkStatus.filterNotNull().first()
        // No deep link found: optionally wait for the conversion data instead
        if (fallbackToConversionAttributes && status is Status.NotFound) {
            status = conversionDataStatus.filterNotNull().first()
        }
        // Clearing after a successful read makes the next call wait for new callbacks instead of
        // returning this status again.
        if (consume) clearCache()
        status
    }

    override fun clearCache() {
        deepLinkStatus.value = null
        conversionDataStatus.value = null
    }

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        Unit
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Unit
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        val status = when (result.status) {
            DeepLinkResult.Status.FOUND -> mapToResult(result.deepLink)
            DeepLinkResult.Status.NOT_FOUND -> Status.NotFound
            DeepLinkResult.Status.ERROR -> Status.Error(result.error)
        }
        // Each callback overwrites the previous value, so a reader sees the latest status.
        deepLinkStatus.value = status
    }

    /**
     * A FOUND result with a null deep link or click event still gives a Result, with rawData set
     * to null.
     */
    private fun mapToResult(deepLink: DeepLink?): Status.Result {
        val clickEvent = deepLink?.clickEvent
        return Status.Result(
            rawData = if (deepLink != null && clickEvent != null) {
                buildMap {
                    clickEvent.keys()
                        .asSequence()
                        .filter(DeepLinkKeys.Companion::isEligibleKey)
                        .forEach { key ->
                            put(key, clickEvent[key].toString())
                        }
                }
            } else {
                null
            }
        )
    }

    override fun onConversionDataSuccess(data: Map<String, Any?>?) {
        // A null map is recorded as NotFound. Otherwise keys that are not eligible are dropped and
        // null values stay null.
        conversionDataStatus.value = if (data != null) {
            Status.Result(
                rawData = data
                    .filterKeys(DeepLinkKeys.Companion::isEligibleKey)
                    .mapValues { it.value?.toString() }
            )
        } else {
            Status.NotFound
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        // The error message is not used, and every failure is reported as UNEXPECTED.
        conversionDataStatus.value = Status.Error(DeepLinkResult.Error.UNEXPECTED)
    }
}
