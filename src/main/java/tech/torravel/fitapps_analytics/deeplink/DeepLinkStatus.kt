/*
 * Sealed deep link states: two singletons with no data, and a Result carrying raw key-value data,
 * an attribution flag and a token.
 */
package tech.torravel.fitapps_analytics.deeplink

@Deprecated(message = "It will removed when removed AppsflyerDeeplinkHandler")
public sealed class DeepLinkStatus {
    public object Loading : DeepLinkStatus()
    public object None : DeepLinkStatus()
    public data class Result(
        val rawData: Map<String, String?>?,
        val fromAttribution: Boolean,
        val token: String?,
    ) : DeepLinkStatus()
}
