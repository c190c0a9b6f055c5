/*
 * Runs the fasting timer as an Android service built on BaseFastingService, supplying the injected
 * interactors, binder and notification helper that the base class uses. On creation it watches
 * whether the user started fasting today and reports a completed fasting task to the module
 * environment whenever that flag turns true. Start and stop actions are sent to analytics, and
 * ticks slow to one minute while the app is in the background. All coroutine work runs in one
 * scope that is cancelled on destroy.
 */
package com.zenlevan.fasting.service

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.utils.CrashKeys
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import com.zenlevan.fasting.notification.FastingNotificationHelper
import tech.jalmelio.fitapps_fasting_core.notification.BaseFastingNotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.service.BaseFastingService
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_core_android.utils.ActiveActivityObserver
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@AndroidEntryPoint
class FastingService : Hilt_FastingService() {

    override val binder: LocalServiceBinder<BaseFastingService> by lazy { LocalServiceBinder(this) }
    /**
     * Lazy so the lateinit environment is read on first use rather than at construction, when
     * injection has not yet happened.
     */
    override val notificationHelper: BaseFastingNotificationHelper by lazy {
        FastingNotificationHelper(this, environment)
    }
    /**
     * Logs failures from launched coroutines; with the SupervisorJob below, one failing child does
     * not cancel the scope's other work.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        GlobalExceptionLogger.logException(throwable)
    }
    private val scope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    @Inject
    override lateinit var interactorStop: StopFastingInteractor

    @Inject
    override lateinit var stateInteractorGet: GetFastingStateInteractor

    @Inject
    override lateinit var startFastingInteractor: StartFastingInteractor

    @Inject
    lateinit var userStartFastingTodayInteractor: UserStartFastingTodayInteractor

    @Inject
    lateinit var environment: FastingModuleEnvironment

    override fun onCreate() {
        // Marked before base setup runs, so the crash key is already recorded if that setup fails.
        CrashKeys.markForegroundService("fasting")
        super.onCreate()
        // distinctUntilChanged drops repeats, so emissions true, true, false, true complete the
        // task twice, not three times.
        val observer = userStartFastingTodayInteractor()
            .distinctUntilChanged()

        scope.launch {
            observer.collect {
                // Throws once onDestroy has cancelled the scope, so no value is handled after
                // teardown.
                currentCoroutineContext().ensureActive()
                if (it) {
                    environment.completeFastingTask()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the collector before the base class tears down.
        scope.cancel()
        super.onDestroy()
    }

    override fun trackFastingStart(plan: FastingPlan) {
        analyticsTracker.trackEvent(
            event = "fasting__start__click",
            "fasting_hours" to plan.fastingWindow.toFloat()
        )
    }

    /**
     * is_completed compares whole elapsed hours with the window, so 15h59m against 16 gives false;
     * fasting_time divides minutes by 60, so 90 minutes gives 1.5.
     */
    override fun trackFastingStop(plan: FastingPlan, fastDuration: Duration) {
        analyticsTracker.trackEvent(
            event = "fasting__stop__click",
            "is_completed" to (fastDuration.toHours() >= plan.fastingWindow),
            "fasting_time" to (fastDuration.toMinutes() / 60f)
        )
    }

    /**
     * In the background a fixed minute replaces the state-based tick, so updates are less
     * frequent.
     */
    override fun getTickDuration(state: FastingState): Duration {
        if (ActiveActivityObserver.isBackground()) {
            return BACKGROUND_TICK_DURATION
        }

        return super.getTickDuration(state)
    }

    companion object {
        private val BACKGROUND_TICK_DURATION = Duration.ofMinutes(1)
    }
}
