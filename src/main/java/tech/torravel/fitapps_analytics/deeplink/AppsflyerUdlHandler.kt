/*
 * Turns the AppsFlyer SDK's deep link callback into a Status held in one state flow.
 * loadDeepLinkStatus waits up to 5 seconds for that status and returns null on timeout. A found
 * link keeps only the eligible click-event keys, with their values as strings, and yields a token
 * only when deep_link_value equals the auth marker. clearCache resets the flow, so the next load
 * waits for a new callback.
 */
package tech.torravel.fitapps_analytics.deeplink

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class AppsflyerUdlHandler : DeepLinkListener {

    companion object {
        private const val TOKEN_MARKER = "auth"
    }

    sealed class Status {
        data class Result(
            val rawData: Map<String, String>?,
            val token: String?,
        ) : Status()

        object NotFound : Status()

        data class Error(val error: DeepLinkResult.Error) : Status()
    }

    private val deepLinkStatus = MutableStateFlow<Status?>(null)

    /**
     * A status that is already stored returns at once and stays for later calls.
     */
    suspend fun loadDeepLinkStatus(): Status? = withTimeoutOrNull(5_000) {
        deepLinkStatus.filterNotNull().first()
    }

    fun clearCache() {
        deepLinkStatus.value = null
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        deepLinkStatus.value = when (result.status) {
            DeepLinkResult.Status.FOUND -> mapToResult(result.deepLink)
            DeepLinkResult.Status.NOT_FOUND -> Status.NotFound
            DeepLinkResult.Status.ERROR -> Status.Error(result.error)
        }
    }

    private fun mapToResult(deepLink: DeepLink?): Status.Result {
        val rawData = deepLink?.clickEvent?.let { json -> buildMap {
            json.keys().forEach {key ->
                if (DeepLinkKeys.isEligibleKey(key)) put(key, json[key].toString())
            }
        }}

        // For example, deep_link_value "auth" with deep_link_sub1 "abc" gives the token "abc"; any
        // other value gives null.
        val token = deepLink?.getStringValue(DeepLinkKeys.DEEP_LINK_VALUE.apiKey)
            ?.takeIf { value -> value == TOKEN_MARKER }
            ?.let { _ ->
                deepLink.getStringValue(DeepLinkKeys.DEEP_LINK_SUB_1.apiKey)
            }

        return Status.Result(rawData, token)
    }
}
