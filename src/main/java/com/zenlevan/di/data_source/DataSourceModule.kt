/*
 * Supplies app-wide Hilt singletons: five Retrofit services, four databases, preference managers,
 * the remote-config source and a Reteno client. Each Retrofit service comes from createService,
 * which builds a separate OkHttpClient with the header and analytics interceptors and converts
 * bodies through one shared lenient Json. Databases and preference managers receive the
 * application context rather than an activity context. Every binding is @Singleton in
 * SingletonComponent, so each is created once per component and shared by all injection sites.
 */
package com.zenlevan.di.data_source

import com.zenlevan.BuildConfig
import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zenlevan.analytics.AnalyticInterceptor
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper
import com.zenlevan.data.local.db.persistence.PersistenceDatabase
import com.zenlevan.data.network.ApiService
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor
import com.zenlevan.domain.reteno.ExternalCustomerIdInterceptor
import com.zenlevan.insight.network.InsightApi
import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import com.zenlevan.plan.network.PlanApiService
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.remote_config.RealConfigSource
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager
import com.zenlevan.user.db.UserDatabase
import com.zenlevan.user.network.UserApiService
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager
import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager
import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import com.zenlevan.workout.network.WorkoutApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import tech.torravel.fitapps_debugmenu.remote_config.source.ConfigSourceMediator
import tech.torravel.fitapps_debugmenu.remote_config.source.DebugConfigSource
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource
import tech.torravel.fitapps_reteno.client.RetenoClient

/**
 * The app's own backend services, databases and preference stores. Every Retrofit service talks
 * to [BASE_URL] with the app's API headers, and each request is reported to analytics.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class DataSourceModule {

    /**
     * The declared return type ApiService is what fixes the reified T in createService; the other
     * four service providers work the same way with their own types.
     */
    @Provides
    @Singleton
    fun provideApiService(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        analyticInterceptor: AnalyticInterceptor,
    ): ApiService = createService(apiHeaderInterceptor, analyticInterceptor)

    @Provides
    @Singleton
    fun provideUserApi(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        analyticInterceptor: AnalyticInterceptor,
    ): UserApiService = createService(apiHeaderInterceptor, analyticInterceptor)

    @Provides
    @Singleton
    fun provideWorkoutApi(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        analyticInterceptor: AnalyticInterceptor,
    ): WorkoutApiService = createService(apiHeaderInterceptor, analyticInterceptor)

    @Provides
    @Singleton
    fun providePlanApi(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        analyticInterceptor: AnalyticInterceptor,
    ): PlanApiService = createService(apiHeaderInterceptor, analyticInterceptor)

    @Provides
    @Singleton
    fun provideInsightApi(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        analyticInterceptor: AnalyticInterceptor,
    ): InsightApi = createService(apiHeaderInterceptor, analyticInterceptor)

    @Provides
    @Singleton
    fun providePersistenceDatabase(@ApplicationContext context: Context): PersistenceDatabase =
        PersistenceDatabase.createInstance(context)

    @Provides
    @Singleton
    fun provideUserDatabase(@ApplicationContext context: Context): UserDatabase =
        UserDatabase.createInstance(context)

    @Provides
    @Singleton
    fun provideWorkoutsDatabase(@ApplicationContext context: Context): WorkoutsDatabase =
        WorkoutsDatabase.createInstance(context)

    @Provides
    @Singleton
    fun provideWaterTrackerDatabase(@ApplicationContext context: Context): WaterTrackerDatabase =
        WaterTrackerDatabase.createInstance(context)

    @Provides
    @Singleton
    fun provideFeatureFlagsPrefsManager(@ApplicationContext context: Context): FeatureFlagsPrefsManager =
        FeatureFlagsPrefsManager(context)

    @Provides
    @Singleton
    fun providePedometerPrefs(@ApplicationContext context: Context): PedometerPrefsManager =
        PedometerPrefsManager(context)

    @Provides
    @Singleton
    fun provideWaterTrackerPrefsManager(@ApplicationContext context: Context): WaterTrackerPrefsManager =
        WaterTrackerPrefsManager(context)

    @Provides
    @Singleton
    fun provideWeightTrackerPrefsManager(@ApplicationContext context: Context): WeightTrackerPrefsManager =
        WeightTrackerPrefsManager(context)

    @Provides
    @Singleton
    fun provideWorkoutSettingPrefsManager(@ApplicationContext context: Context): WorkoutSettingPrefsManager =
        WorkoutSettingPrefsManager(context)

    /**
     * No extra migrations are registered app-wide; each preference store adds its own through
     * [OldPreferencesMigrationHelper.createMigration].
     */
    @Provides
    @Singleton
    fun provideOldPreferencesMigrationHelper(@ApplicationContext context: Context): OldPreferencesMigrationHelper =
        OldPreferencesMigrationHelper(context, emptyList())

    /**
     * Firebase Remote Config, unless the debug menu forces its own config; the debug source starts
     * from the real config.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigSource(debugPrefsManager: ZenleVanDebugPrefsManager): RemoteConfigSource {
        // The real source has to exist first because the debug source's lambda reads from it.
        val realSource = RealConfigSource()
        // The lambda defers reading the real raw JSON until the debug source asks for it, so it
        // sees what the real source holds at that moment.
        val debugSource = DebugConfigSource(debugPrefsManager) { realSource.getRawJson() }
        // The mediator gets both sources plus the same debug prefs object the debug source was
        // built with.
        return ConfigSourceMediator(realSource, debugSource, debugPrefsManager)
    }

    /**
     * Reteno events carry the signed-in user's id as the external customer id.
     */
    @Provides
    @Singleton
    fun provideRetenoClient(
        @ApplicationContext context: Context,
        externalCustomerIdInterceptor: ExternalCustomerIdInterceptor,
    ): RetenoClient = RetenoClient.create(
        context = context,
        apiKey = RETENO_API_KEY,
        appId = context.packageName,
        eventInterceptor = externalCustomerIdInterceptor,
    )

    /**
     * inline with reified T lets T::class.java reach Retrofit, and T is inferred from each
     * caller's return type. Retrofit's create accepts only interfaces and throws
     * IllegalArgumentException otherwise.
     */
    private inline fun <reified T : Any> createService(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        analyticInterceptor: AnalyticInterceptor,
    ): T {
        // OkHttp runs interceptors in the order they are added. The analytics interceptor
        // therefore sees each request with the API headers already set, and it sees the response
        // before the header interceptor does. Connect, read and write each time out after one
        // minute.
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .addInterceptor(apiHeaderInterceptor)
            .addInterceptor(analyticInterceptor)
            .build()
        // Retrofit's baseUrl throws unless the URL ends in '/'; relative endpoint paths are
        // resolved against it.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(client)
            .build()
            .create(T::class.java)
    }

    private companion object {
        /**
         * Read from BuildConfig, so the value is fixed per build variant and cannot change at
         * runtime.
         */
        val BASE_URL: String = BuildConfig.API_URL
        const val TIMEOUT_MINUTES = 1L

        // No Reteno key is part of the sources.
        const val RETENO_API_KEY = ""

        /**
         * One Json instance is shared by every service's converter.
         */
        val json = Json {
            // Response fields with no matching property are skipped rather than failing decoding.
            ignoreUnknownKeys = true
            // Null-valued properties are left out when encoding, and missing nullable fields
            // decode to null.
            explicitNulls = false
            // A null for a non-null property that has a default, or an unknown enum value, takes
            // the default; for example "count": null into val count: Int = 0 gives 0.
            coerceInputValues = true
        }
    }
}
