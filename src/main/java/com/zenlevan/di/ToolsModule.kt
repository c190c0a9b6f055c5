package com.zenlevan.di

import android.content.Context
import android.util.Log
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_core_android.file.FileManager
import tech.torravel.fitapps_debugmenu.remote_config.DebugRemoteConfigController
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper
import tech.torravel.fitapps_debugmenu.utils.createDefault

/**
 * Platform services and small tools shared across the app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class ToolsModule {

    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)

    @Provides
    @Singleton
    fun provideDebugRemoteConfigController(
        debugPrefsManager: ZenleVanDebugPrefsManager,
        remoteConfigSource: RemoteConfigSource,
    ): DebugRemoteConfigController = DebugRemoteConfigController(debugPrefsManager, remoteConfigSource)

    @Provides
    @Singleton
    fun provideDebugToastHelper(@ApplicationContext context: Context): DebugToastHelper =
        DebugToastHelper.createDefault(context)

    @Provides
    @Singleton
    fun provideFileManager(@ApplicationContext context: Context): FileManager = FileManager(context)

    @Provides
    @Singleton
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    /**
     * MVI state changes are logged under [STATE_LOG_TAG] when that tag is loggable at DEBUG level
     * (`adb shell setprop log.tag.MviState DEBUG`), checked once when the logger is made.
     */
    @Provides
    fun provideStateLogger(): MviStateLogger = AndroidStateLogger(
        enabled = Log.isLoggable(STATE_LOG_TAG, Log.DEBUG),
    ) { viewModel -> viewModel.javaClass.simpleName }

    @Provides
    @Named("ViewModelDispatcher")
    fun provideViewModelDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    private companion object {
        const val STATE_LOG_TAG = "MviState"
    }
}
