/*
 * Adds HTTP Basic authorization to every outgoing request, with an empty user name and the API key
 * as password.
 */
package tech.torravel.fitapps_reteno.data.network.inteceptors

import java.util.Base64
import okhttp3.Interceptor
import okhttp3.Response

internal class ApiHeadersInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Encodes ":" followed by the key, so the user part before the colon is empty. The value
        // is rebuilt on every request.
        val auth = Base64.getEncoder()
            .encode(":$apiKey".toByteArray())
            .decodeToString()

        val request = chain.request()
            .newBuilder()
            .addHeader("Authorization", "Basic $auth")
            .build()

        return chain.proceed(request)
    }

}
