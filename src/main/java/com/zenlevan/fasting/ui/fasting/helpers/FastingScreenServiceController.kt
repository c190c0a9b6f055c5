/*
 * Connects the fasting screen to a bound FastingService. setupBinder turns each service state
 * change into a FitFastingEvent and drains actions queued while no service was bound. Service,
 * binder and the pending-action list are read through providers on every access, so this class
 * keeps no copy and shares that state with whoever owns it. runWhenServiceAvailable only queues
 * work when the service is null, and that queue is drained only after setupBinder has run and a
 * connection arrives. The remaining methods call the service if one is present and report results
 * through handleEvent and toasts.
 */
package com.zenlevan.fasting.ui.fasting.helpers

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.zenlevan.fasting.service.FastingService
import com.zenlevan.fasting.ui.fasting.model.FitFastingEvent
import com.zenlevan.fasting.utils.startFastingServiceSafe

import common.R

import java.time.LocalDateTime

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import tech.torravel.fitapps_core_android.ui.service.ServiceConnector
import tech.torravel.fitapps_core_android.utils.ToastUtils

class FastingScreenServiceController(
    private val context: Context,
    private val scope: LifecycleCoroutineScope,
    private val handleEvent: (FitFastingEvent) -> Unit,
    private val serviceProvider: () -> FastingService?,
    private val binderProvider: () -> ServiceConnector<FastingService>,
    private val servicePendingActionsProvider: () -> MutableList<(FastingService) -> Unit>
) {
    /**
     * Each read calls the provider again, so two reads in one method can see different instances.
     */
    private val service: FastingService? get() = serviceProvider()
    private val binder: ServiceConnector<FastingService> get() = binderProvider()
    private val pendingActions: MutableList<(FastingService) -> Unit> get() = servicePendingActionsProvider()

    fun setupBinder() {
        // On connection, the state collector is launched first and does not block, then queued
        // actions run against the new instance.
        binder.setUp { connectionScope, serviceInstance ->
            connectionScope.launch {
                // distinctUntilChanged drops consecutive equal states, so handleEvent sees only
                // real changes.
                serviceInstance.state.distinctUntilChanged().collect { fastingState ->
                    ensureActive()
                    handleEvent(FitFastingEvent.OnServiceStateChange(fastingState))
                }
            }
            // Actions run in the order they were queued, and clearing afterwards ensures each one
            // runs only once.
            pendingActions.forEach { action ->
                action(serviceInstance)
            }
            pendingActions.clear()
        }
    }

    /**
     * With no bound service the start call is skipped, yet the notification event and success
     * toast still fire.
     */
    fun startFasting() {
        service?.startFasting()
        handleEvent(FitFastingEvent.OnScheduleEndFastingNotification)
        ToastUtils.showSuccess(context, R.string.toast_fast_started)
    }

    /**
     * navigateToFastingComplete is called for every id the savedFastingId flow emits while scope
     * is active. If there is no service, nothing is collected.
     */
    fun endFasting(navigateToFastingComplete: (Int) -> Unit) {
        service?.stopFasting()
        service?.savedFastingId?.let { idFlow ->
            scope.launch {
                idFlow.collect { fastingId ->
                    ensureActive()
                    navigateToFastingComplete(fastingId)
                }
            }
        }
    }

    fun stopIfNeeded() {
        service?.stopIfNeeded()
    }

    /**
     * A start is requested only when no service is currently bound.
     */
    suspend fun tryStartFastingService() {
        if (service == null) {
            context.startFastingServiceSafe()
        }
    }

    /**
     * Runs block at once if a service is bound, otherwise defers it until the setupBinder
     * callback.
     */
    fun runWhenServiceAvailable(block: (FastingService) -> Unit) {
        val serviceInstance = service
        if (serviceInstance != null) {
            block(serviceInstance)
        } else {
            pendingActions.add(block)
        }
    }

    /**
     * The check runs inside scope, so it completes after this call returns. A time equal to now
     * passes because the comparison is strict.
     */
    fun changeFastingStartTime(newStartTime: LocalDateTime) {
        scope.launch {
            if (newStartTime > LocalDateTime.now()) {
                ToastUtils.showError(context, R.string.toast_fast_start_time_invalid)
                return@launch
            }
            // With no service the start time is left unchanged, but the notification event is
            // still sent.
            service?.setFastStartTime(newStartTime)
            handleEvent(FitFastingEvent.OnScheduleEndFastingNotification)
        }
    }
}
