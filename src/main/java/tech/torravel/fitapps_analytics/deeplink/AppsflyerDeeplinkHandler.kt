/*
 * Keeps deep link data from an intent URL and from attribution maps, and publishes the outcome on
 * deepLinkStatus. loadDeepLinkData sets Loading and, once setUp has run, hands a stored URL to the
 * attached loader or publishes cached data. Calls made before setUp are queued, and setUp runs
 * them in order. handleData always caches a filtered Result but publishes it only while the status
 * is Loading, so data that arrives after a load request completes that request.
 */
package tech.torravel.fitapps_analytics.deeplink

import android.content.Intent
import android.webkit.URLUtil
import java.net.URI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Deprecated(message = "Use AppsflyerUdlHandler instead")
class AppsflyerDeeplinkHandler {

    private var isInitialized = false
    private val pendingActions = mutableListOf<() -> Unit>()

    private var deepLinkLoader: DeepLinkLoader? = null

    private val _deepLinkStatus = MutableStateFlow<DeepLinkStatus>(DeepLinkStatus.None)

    /**
     * Represents the current status of deep link loading
     */
    val deepLinkStatus: StateFlow<DeepLinkStatus> = _deepLinkStatus.asStateFlow()

    private var deeplinkDataInternal: DeepLinkStatus.Result? = null
    private var deeplinkString: String? = null

    fun setDeepLinkUrl(intent: Intent) {
        val deeplinkString = intent.data.toString()
        // Both checks must pass so that the later URI.create in loadDeepLinkData cannot throw.
        // Missing intent data becomes the string "null", which fails the check and clears the
        // stored URL.
        this.deeplinkString = if (URLUtil.isValidUrl(deeplinkString) && runCatching { URI.create(deeplinkString) }.isSuccess) deeplinkString else null
    }

    fun loadDeepLinkData() {
        _deepLinkStatus.value = DeepLinkStatus.Loading

        doAfterSetUp {
            val data = deeplinkDataInternal
            val dataString = deeplinkString

            // A valid URL wins over cached data. If there is neither, or no loader is attached,
            // the status stays Loading.
            if (dataString != null) {
                deepLinkLoader?.loadDeepLink(URI.create(dataString))
            } else if (data != null) {
                _deepLinkStatus.value = data
            }
        }
    }

    fun clearDeeplinkStatus() {
        _deepLinkStatus.value = DeepLinkStatus.None
    }

    internal fun setUp() {
        isInitialized = true
        pendingActions.forEach { action -> action.invoke() }
        pendingActions.clear()
    }

    internal fun handleData(rawData: Map<String, String?>?, isFromAttribution: Boolean = false) {
        val token = rawData?.get(DeepLinkKeys.TOKEN.apiKey)
        val result = DeepLinkStatus.Result(
            rawData?.filterKeys { DeepLinkKeys.isEligibleKey(it) },
            isFromAttribution,
            token
        )
        this.deeplinkDataInternal = result

        if (_deepLinkStatus.value is DeepLinkStatus.Loading) {
            _deepLinkStatus.value = result
        }
    }

    internal fun tryHandleData(rawData: Map<String, Any>) {
        // If deeplink data is already set, ignore data without any deeplink related keys
        if (deeplinkDataInternal != null && rawData.keys.none { DeepLinkKeys.isEligibleKey(it) }) {
            return
        }

        val props = HashMap(rawData).mapValues { it.value.toString() }
        handleData(props)
    }

    internal fun attachDeepLinkLoader(deepLinkLoader: DeepLinkLoader) {
        this.deepLinkLoader = deepLinkLoader
    }

    private fun doAfterSetUp(action: () -> Unit) {
        if (isInitialized) action() else pendingActions.add(action)
    }

    interface DeepLinkLoader {
        fun loadDeepLink(deepLinkUri: URI)
    }
}
