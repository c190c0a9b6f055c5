/*
 * Declares the deep-link handler contract, which combines AppsFlyer deep-link and conversion
 * callbacks with a suspending status lookup. A Status hierarchy describes the lookup's outcome.
 * Result wraps the raw key-value data and exposes the auth token and hash only when the deep-link
 * value equals the auth marker. The companion's invoke lets callers write AppsflyerUdlHandler() to
 * get an AppsflyerUdlHandlerImpl.
 */
package tech.torravel.fitapps_analytics.features.deeplink

import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

interface AppsflyerUdlHandler : DeepLinkListener, AppsFlyerConversionListener {

    suspend fun loadDeepLinkStatus(
        consume: Boolean = false,
        timeoutMillis: Long = 5_000L,
        fallbackToConversionAttributes: Boolean = false,
    ): Status?

    fun performDeepLinking(context: Context, intent: Intent)

    fun clearCache()

    sealed interface Status {
        data class Result(
            val rawData: Map<String, String?>?,
        ) : Status {

            @Deprecated("don't use it, use constructor only with rawData. Added only for compatibility")
            constructor(rawData: Map<String, String?>?, token: String) : this(
                rawData = buildMap {
                    // The legacy constructor copies rawData first and then writes the auth marker
                    // and token, so these overwrite any values already under those two keys.
                    rawData?.let { putAll(it) }
                    put(DeepLinkKeys.DEEP_LINK_VALUE.apiKey, "auth")
                    put(DeepLinkKeys.DEEP_LINK_SUB_1.apiKey, token)
                }
            )

            /** Value of [DeepLinkKeys.DEEP_LINK_VALUE] */
            val deepLinkValue: String? get() = this[DeepLinkKeys.DEEP_LINK_VALUE.apiKey]

            /** Value of [DeepLinkKeys.DEEP_LINK_SUB_1] */
            val deepLinkSub1: String? get() = this[DeepLinkKeys.DEEP_LINK_SUB_1.apiKey]

            /** token for auth, if present */
            val token: String? get() = if (deepLinkValue == TOKEN_MARKER) deepLinkSub1 else null

            /** hash for auth, if present */
            val hash: String? get() =
                if (deepLinkValue == TOKEN_MARKER) get(DeepLinkKeys.DEEP_LINK_SUB_2.apiKey) else null

            /**
             * Returns null both when rawData is null and when the key is absent.
             */
            operator fun get(key: String): String? = rawData?.get(key)
        }

        data class Error(val error: DeepLinkResult.Error) : Status

        data object NotFound : Status
    }

    companion object {
        private const val TOKEN_MARKER = "auth"

        operator fun invoke(): AppsflyerUdlHandler = AppsflyerUdlHandlerImpl()
    }
}
