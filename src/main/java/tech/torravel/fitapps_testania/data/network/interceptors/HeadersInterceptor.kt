/*
 * Adds four headers to every outgoing request, three from constructor values and one fixed
 * protocol version, then passes the rebuilt request down the chain.
 */
package tech.torravel.fitapps_testania.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

internal class HeadersInterceptor(
    private val clientVersion: String,
    private val project: String,
    private val xApiKey: String,
    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept beside the new one.
        val requestBuilder = request.newBuilder().apply {
            addHeader("testania-version", "1")
            addHeader("client-version", clientVersion)
            addHeader("project", project)
            addHeader("x-api-key", xApiKey)
        }
        return chain.proceed(requestBuilder.build())
    }
}
