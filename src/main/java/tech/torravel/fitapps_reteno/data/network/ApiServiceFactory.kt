/*
 * Builds the ApiService used for all remote calls. create makes an OkHttp client with one-minute
 * connect, read and write timeouts and debug-only logging, then adds the header interceptor
 * carrying the API key. It binds that client to a Retrofit instance that converts JSON with
 * kotlinx.serialization. The object keeps no mutable state, so each create call returns a new
 * client and service.
 */
package tech.torravel.fitapps_reteno.data.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.time.Duration
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import tech.torravel.fitapps_reteno.data.network.inteceptors.ApiHeadersInterceptor

internal object ApiServiceFactory {

    private val BASE_URL = com.zenlevan.BuildConfig.RETENO_URL
    private const val CONTENT_TYPE = "application/json"

    /**
     * To create an [ApiService]
     */
    fun create(
        context: Context,
        apiKey: String
    ): ApiService {
        // The headers interceptor is added as an application interceptor after the logging setup,
        // so it runs before the network interceptors and the logged request already carries the
        // Authorization header.
        val client = createOkHttpClient(context) {
            it.addInterceptor(ApiHeadersInterceptor(apiKey))
        }

        val contentType = CONTENT_TYPE.toMediaType()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(Json.asConverterFactory(contentType))
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

    private inline fun <reified T> createRetrofitService(client: OkHttpClient, baseUrl: String) : T {
        val contentType = CONTENT_TYPE.toMediaType()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(Json.asConverterFactory(contentType))
            .client(client)
            .build()
            .create(T::class.java)
    }

    private fun createOkHttpClient(
        context: Context,
        action: ((OkHttpClient.Builder) -> Unit)? = null
    ): OkHttpClient {
        val duration = Duration.ofMinutes(1)

        val builder = OkHttpClient.Builder()
            .connectTimeout(duration)
            .readTimeout(duration)
            .writeTimeout(duration)
            .let { builder -> setUpLogging(builder, context = context) }

        // A null action leaves the builder with only the timeouts and logging.
        action?.invoke(builder)
        return builder.build()
    }

    private fun setUpLogging(
        builder: OkHttpClient.Builder,
        context: Context
    ): OkHttpClient.Builder {
        if (isDebuggable(context)) {
            listOf<Interceptor>(
                OkHttpProfilerInterceptor(),
                HttpLoggingInterceptor()
                    .apply {
                        level = HttpLoggingInterceptor.Level.BODY
                        // The Authorization value holds the encoded API key, so it is masked in
                        // the logged headers.
                        redactHeader("Authorization")
                    }
            ).forEach {
                // Network interceptors see the request as it goes on the wire, including headers
                // added by application interceptors.
                builder.addNetworkInterceptor(it)
            }
        }

        return builder
    }

    /**
     * The flag bit is set when the app is built debuggable, so in that case the masked result is
     * nonzero and logging is switched on.
     */
    private fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

}
