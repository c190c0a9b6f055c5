/*
 * Builds the FeedbackApiService. It first creates an OkHttp client with one-minute connect, read
 * and write timeouts and, only in debuggable apps, profiler and body-logging interceptors. It then
 * adds a header interceptor built from the token supplier, API key and version. That client is
 * wrapped in a Retrofit instance with Gson conversion, whose base URL is picked from the API type.
 * create is the only public entry point, and the token is passed as a function rather than a
 * string.
 */
package tech.torravel.fitapps_nps.data.network

import android.content.Context
import android.content.pm.ApplicationInfo

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor

import java.time.Duration

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import tech.torravel.fitapps_nps.data.network.interceptors.NpsApiHeaderInterceptor
import tech.torravel.fitapps_nps.domain.model.enum_.NpsApiType

internal object FeedbackApiServiceFactory {
    fun create(
        context: Context,
        getAuthToken: () -> String,
        xApiKey: String,
        apiVersion: Int,
        apiType: NpsApiType
    ): FeedbackApiService {
        // The header interceptor is an application interceptor, while logging uses network
        // interceptors, so logged requests already carry the added headers.
        val okHttpClient = createOkHttpClient(context) { builder ->
            builder.addInterceptor(NpsApiHeaderInterceptor(getAuthToken, xApiKey, apiVersion))
        }

        return createRetrofitService(okHttpClient, apiType)
    }

    /**
     * Reified T lets T::class.java resolve at the call site; here T is inferred as
     * FeedbackApiService from create's return type.
     */
    private inline fun <reified T> createRetrofitService(client: OkHttpClient, apiType: NpsApiType): T {
        // This when is an exhaustive expression, so a new NpsApiType case breaks compilation until
        // it is given a URL.
        val baseUrl = when (apiType) {
            NpsApiType.PROD -> PROD_BASE_URL
            NpsApiType.STAGE -> STAGE_BASE_URL
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(T::class.java)
    }

    private fun createOkHttpClient(
        context: Context,
        action: ((builder: OkHttpClient.Builder) -> Unit)? = null,

        ): OkHttpClient {
        // One Duration is shared by all three timeouts, so each phase of a call may wait up to a
        // minute.
        val connectAndReadTimeout = Duration.ofMinutes(1)
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(connectAndReadTimeout)
            .readTimeout(connectAndReadTimeout)
            .writeTimeout(connectAndReadTimeout)

        setUpLogging(clientBuilder, context)

        // The caller's hook runs after the logging setup, so its interceptors are registered last.
        action?.invoke(clientBuilder)
        return clientBuilder.build()
    }

    private fun setUpLogging(builder: OkHttpClient.Builder, context: Context) = builder.apply {
        // Nothing is added when the debuggable flag is clear.
        if (isDebuggable(context)) {
            builder.addNetworkInterceptor(OkHttpProfilerInterceptor())
            val networkInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            builder.addNetworkInterceptor(networkInterceptor)
        }
    }

    private val PROD_BASE_URL = com.zenlevan.BuildConfig.NPS_URL
    private val STAGE_BASE_URL = com.zenlevan.BuildConfig.NPS_URL

    /**
     * Infix and binds tighter than !=, so this reads 0 != (flags and FLAG_DEBUGGABLE), and any set
     * masked bit means debuggable.
     */
    private fun isDebuggable(context: Context): Boolean =
        0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
}
