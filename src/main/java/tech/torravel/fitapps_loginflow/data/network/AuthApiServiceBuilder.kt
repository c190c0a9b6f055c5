/*
 * Builds an AuthApiService from Retrofit with Gson conversion, running on an OkHttp client with
 * one-minute connect, read and write timeouts. Interceptors are gathered through chainable add
 * calls and applied only when build runs, so any added later do not reach a service that is
 * already built.
 */
package tech.torravel.fitapps_loginflow.data.network

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AuthApiServiceBuilder(private val baseUrl: String) {

    private val interceptors = mutableListOf<Interceptor>()

    private val networkInterceptor = mutableListOf<Interceptor>()

    fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

    fun addNetworkInterceptor(interceptor: Interceptor) = apply {
        networkInterceptor.add(interceptor)
    }

    fun build(): AuthApiService {
        // Default Gson settings, so JSON names come from @SerializedName or property names and
        // null fields are left out.
        val gson = GsonBuilder().create()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(createHttpClient())
            .build().create(AuthApiService::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.readTimeout(1, TimeUnit.MINUTES)
        builder.writeTimeout(1, TimeUnit.MINUTES)
        // Application interceptors wrap the whole call and run before the network interceptors,
        // and each list keeps the order it was filled in.
        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptor.forEach { builder.addNetworkInterceptor(it) }
        return builder.build()
    }
}
