package tech.torravel.fitapps_testania.data.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.data.network.converter.TestaniaAdapterFactory
import tech.torravel.fitapps_testania.data.network.interceptors.HeadersInterceptor

internal object ApiServiceFactory {

    fun create(
        context: Context,
        type: Testania.Type,
        project: String,
        xApiKey: String,
        clientVersion: String,
    ): ApiService {
        // Headers go on as an application interceptor, which runs before the network interceptors
        // added for logging, so the logged requests already carry them.
        val client = createOkHttpClient(context) { builder ->
            builder.addInterceptor(
                HeadersInterceptor(
                    clientVersion = clientVersion,
                    project = project,
                    xApiKey = xApiKey,
                )
            )
        }
        // Both types go to the backend the build points at; the URL ends with a slash, which
        // Retrofit requires for the relative paths "get-flow" and "screen".
        val baseUrl = com.zenlevan.BuildConfig.TESTANIA_URL
        return createRetrofitService(client, baseUrl)
    }

    /**
     * Creates a service from retrofit.
     *
     * @param client Http client to be used by the service
     * @param baseUrl Base url of service web API
     */
    private inline fun <reified T : Any> createRetrofitService(
        client: OkHttpClient,
        baseUrl: String,
    ): T {
        // Every response body is parsed by this Gson, with TestaniaAdapterFactory consulted before
        // the default adapters.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapterFactory(TestaniaAdapterFactory())
                        .create()
                )
            )
            .client(client)
            .build()
            .create<T>()
    }

    /**
     * Creates ok http client with extra options.
     *
     * @param action Some extra options.
     */
    private fun createOkHttpClient(
        context: Context,
        action: ((OkHttpClient.Builder) -> Unit)? = null
    ): OkHttpClient {
        // The one-minute limit applies separately to connect, read and write.
        val duration = Duration.ofMinutes(1)

        var builder = OkHttpClient.Builder()
            .connectTimeout(duration)
            .readTimeout(duration)
            .writeTimeout(duration)

        builder = setUpLogging(builder, context)

        action?.invoke(builder)

        return builder.build()
    }

    private fun setUpLogging(
        builder: OkHttpClient.Builder,
        context: Context
    ): OkHttpClient.Builder {
        val needToLog = context.isDebuggable

        // Logging is added only for debuggable apps; BODY level prints full headers and bodies of
        // each request and response.
        if (needToLog) {
            listOf(
                OkHttpProfilerInterceptor(),
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            ).forEach(builder::addNetworkInterceptor)
        }

        return builder
    }

    /**
     * FLAG_DEBUGGABLE reflects the manifest's debuggable attribute, so release builds normally
     * read false here.
     */
    private val Context.isDebuggable: Boolean
        get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
