/*
 * Adds version, x-api-key and token headers to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain.
 */
package tech.torravel.fitapps_nps.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class NpsApiHeaderInterceptor(
    private val getAuthToken: () -> String,
    private val xApiKey: String,
    private val apiVersion: Int,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .apply {
                addHeader("version", apiVersion.toString())
                addHeader("x-api-key", xApiKey)
                // The token lambda runs on each request, so a changed token is picked up without
                // rebuilding the client.
                addHeader("token", getAuthToken())
            }.build()
        return chain.proceed(newRequest)
    }
}
