/*
 * Turns a base URL and a caller-supplied OkHttp client into a ready ApiService, so any
 * interceptors or timeouts come from that client.
 */
package tech.torravel.fitapps_billing.subs_manager.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import tech.torravel.fitapps_billing.utils.appJson

internal object ApiServiceFactory {

    fun create(baseUrl: String, okHttpClient: OkHttpClient): ApiService {
        return createRetrofitService(okHttpClient, baseUrl)
    }

    // Builds a Retrofit service that (de)serializes JSON bodies with the library's shared Json instance
    private inline fun <reified T> createRetrofitService(okHttpClient: OkHttpClient, baseUrl: String): T {
        // Retrofit rejects a base URL whose path does not end in a slash, so build() throws for
        // such input.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(appJson.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
            .build()
        // The reified T supplies the interface class at the call site, here ApiService.
        return retrofit.create(T::class.java)
    }
}
