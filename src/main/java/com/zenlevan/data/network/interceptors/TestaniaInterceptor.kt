/*
 * Stamps each request with a fixed version, client version, project name and API key, and no user
 * data, before sending it on.
 */
package com.zenlevan.data.network.interceptors

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for Testania
 */
class TestaniaInterceptor @Inject constructor() : Interceptor {
   @Throws(IOException::class)
   override fun intercept(chain: Interceptor.Chain): Response {
       // The builder works on a copy, and addHeader appends rather than replaces existing headers.
       val requestBuilder = chain.request().newBuilder()
       requestBuilder.addHeader("version", "1")
       requestBuilder.addHeader("client-version", "10.1.6")
       requestBuilder.addHeader("project", "my-coach-android")
       requestBuilder.addHeader("x-api-key", "YOUR_TESTANIA_API_KEY")
       return chain.proceed(requestBuilder.build())
   }
}
