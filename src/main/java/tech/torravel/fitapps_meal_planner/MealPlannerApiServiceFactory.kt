/*
 * Builds and caches a single Retrofit service for the meal planner API. On the first call,
 * getInstance has create build an OkHttpClient with one-minute timeouts, network logging in
 * debuggable builds only, and the caller's header interceptor. That client backs a Gson-based
 * Retrofit instance, which creates the MealPlannerApiService.
 */
package tech.torravel.fitapps_meal_planner

import android.content.Context
import android.content.pm.ApplicationInfo

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor

import java.time.Duration

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import tech.torravel.fitapps_meal_planner.data.network.MealPlannerApiService

@Suppress("NoCompanionObject")
object MealPlannerApiServiceFactory {
    /**
     * This is set on the first getInstance call and never reset, so later calls get the first
     * service whatever context, URL or interceptor they pass.
     */
    private var instance: MealPlannerApiService? = null

    internal fun getInstance(
        context: Context,
        baseUrl: BaseUrl,
        headersInterceptor: Interceptor,
    ): MealPlannerApiService = instance ?: create(
        context = context,
        url = baseUrl,
        headersInterceptor = headersInterceptor,
    ).also { newInstance ->
        instance = newInstance
    }

    private fun create(
        context: Context,
        url: BaseUrl,
        headersInterceptor: Interceptor,
    ): MealPlannerApiService {
        // The header interceptor is added as an application interceptor after setUpLogging has
        // added the network ones. OkHttp runs application interceptors first, so the logged
        // requests already carry these headers.
        val okHttpClient = createOkHttpClient(context = context) {
            addInterceptor(headersInterceptor)
        }
        return Retrofit
            .Builder()
            .baseUrl(url.value)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MealPlannerApiService::class.java)
    }

    private inline fun <reified T : Any> OkHttpClient.createRetrofitService(baseUrl: String): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(this)
            .build().create(T::class.java)
    }


    private fun createOkHttpClient(
        context: Context,
        action: (OkHttpClient.Builder.() -> Unit)? = null
    ): OkHttpClient {
        val timeout = Duration.ofMinutes(1L)

        return OkHttpClient.Builder()
            .connectTimeout(timeout)
            .readTimeout(timeout)
            .writeTimeout(timeout)
            .setUpLogging(context)
            .apply { action?.invoke(this) }
            .build()
    }

    private fun OkHttpClient.Builder.setUpLogging(context: Context) = apply {
        // The interceptors are added only when the FLAG_DEBUGGABLE bit is set, so non-debuggable
        // builds log nothing.
        if (context.isDebuggable()) {
            val existingInterceptors = listOf(
                OkHttpProfilerInterceptor(),
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY },
            )
            for (interceptor in existingInterceptors) {
                addNetworkInterceptor(interceptor)
            }
        }
    }

    private fun Context.isDebuggable(): Boolean =
        (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Wraps the string passed to Retrofit's baseUrl, which rejects URLs whose path does not end in
     * "/".
     */
    @JvmInline
    value class BaseUrl(val value: String)
}
