package com.zenlevan.di.analytics

import android.content.Context
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.analytics.tracker.FCAnalyticsFactory
import com.zenlevan.analytics.tracker.plus
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler
import com.zenlevan.domain.analytics.RetenoEventInterceptor
import com.zenlevan.domain.analytics.SessionTypeAnalyticsEventInterceptor
import com.zenlevan.domain.analytics.UserIdAnalyticsEventInterceptor
import com.zenlevan.domain.analytics.intercom.IntercomEventInterceptor
import com.zenlevan.remote_config.RemoteConfig
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.model.AmazonAnalyticsFeatureFlag

@Module
@InstallIn(SingletonComponent::class)
internal class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAppsflyerUdlHandler(): AppsflyerUdlHandler = AppsflyerUdlHandler()

    /**
     * Every event passes the user-id, Reteno, Intercom and session-type interceptors in that order
     * before it is sent. Remote config is read lazily, only when the analytics library asks which
     * Amazon backend to use; a failed send schedules a flush of the pending events.
     */
    @Provides
    @Singleton
    fun provideFCAnalytics(
        @ApplicationContext context: Context,
        udlHandler: AppsflyerUdlHandler,
        userIdInterceptor: UserIdAnalyticsEventInterceptor,
        retenoInterceptor: RetenoEventInterceptor,
        intercomInterceptor: IntercomEventInterceptor,
        sessionTypeInterceptor: SessionTypeAnalyticsEventInterceptor,
        remoteConfig: Lazy<RemoteConfig>,
        pendingEventsFlushScheduler: PendingEventsFlushScheduler,
    ): FCAnalytics = FCAnalyticsFactory.createFCAnalytics(
        context = context,
        appsflyerApiKey = APPSFLYER_API_KEY,
        amplitudeApiKey = AMPLITUDE_API_KEY,
        kinesisStreamName = KINESIS_STREAM_NAME,
        kinesisIdentityPoolId = KINESIS_IDENTITY_POOL_ID,
        logTag = LOG_TAG,
        udlHandler = udlHandler,
        debugMode = false,
        amazonFeatureFlagProvider = {
            if (remoteConfig.get().getKinesisMigrationConfig().kinesisEnabled) {
                AmazonAnalyticsFeatureFlag.KINESIS
            } else {
                AmazonAnalyticsFeatureFlag.PINPOINT
            }
        },
        onRetryNeeded = { pendingEventsFlushScheduler.schedule() },
        eventInterceptor = userIdInterceptor + retenoInterceptor + intercomInterceptor + sessionTypeInterceptor,
    )

    private companion object {
        // No keys of the analytics services are part of the sources; empty keys leave those SDKs
        // unconfigured. Amplitude refuses a blank key (its client throws), so it gets one that
        // names no project: its uploads fail, as the SDK handles.
        const val APPSFLYER_API_KEY = ""
        const val AMPLITUDE_API_KEY = "unconfigured"
        const val KINESIS_STREAM_NAME = ""
        const val KINESIS_IDENTITY_POOL_ID = ""
        const val LOG_TAG = "FCAnalytics"
    }
}
