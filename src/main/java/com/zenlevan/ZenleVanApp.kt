/*
 * Sets up the application process. Hilt injects the fields during the superclass onCreate, and
 * only then do the registered initializers, emoji support and the Crashlytics-backed exception and
 * crash-key loggers run. Fasting plans load on a background coroutine, and a process lifecycle
 * observer schedules a flush of pending analytics events each time the app comes to the
 * foreground. The class also gives WorkManager a configuration that builds workers through Hilt.
 */
package com.zenlevan

import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.zenlevan.core.utils.CrashKeys
import com.zenlevan.di.initializers
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController
import com.zenlevan.fasting.connector.FastingModuleConnector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * [androidx.work.Configuration.Provider] to configure the default [WorkManagerInitializer].
 */
@HiltAndroidApp
class ZenleVanApp : Hilt_ZenleVanApp(), Configuration.Provider {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope for later launches. The scope
     * lasts as long as the process and is never cancelled here.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The factory is wrapped in a Provider so it is resolved only when WorkManager asks for its
     * configuration.
     */
    @Inject
    lateinit var workerFactory: Provider<HiltWorkerFactory>

    @Inject
    lateinit var fastingModuleConnector: FastingModuleConnector

    @Inject
    lateinit var pendingEventsFlushScheduler: PendingEventsFlushScheduler

    @Inject
    lateinit var sessionTypeAnalyticsController: SessionTypeAnalyticsController

    /**
     * Each read of this getter calls workerFactory.get() and builds a new Configuration.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory.get())
            .build()

    override fun onCreate() {
        setUpStrictMode()

        // The injected lateinit fields can only be used after this call, so every step that reads
        // them must come after it.
        super.onCreate()
        initializers(this).forEach { it(this) }

        EmojiCompat.init(BundledEmojiCompatConfig(this))

        // This logger is set before the coroutine below is launched, so any failure it reports
        // already reaches Crashlytics.
        GlobalExceptionLogger.setLogger(false) { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        CrashKeys.setLogger { key, value ->
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }

        // Failures are caught here and logged instead of escaping the coroutine. An uncaught
        // exception in a scope with no handler would crash the process.
        scope.launch {
            try {
                fastingModuleConnector.initFastingPlans()
            } catch (e: Exception) {
                GlobalExceptionLogger.logException(e)
            }
        }

        sessionTypeAnalyticsController.init()
        observeAppForeground()
    }

    private fun setUpStrictMode() {}

    private fun observeAppForeground() {
        val observer = object : DefaultLifecycleObserver {
            // The process onStart fires on the first launch and again on each return from the
            // background.
            override fun onStart(owner: LifecycleOwner) {
                pendingEventsFlushScheduler.schedule()
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
