/*
 * Reacts to each logout signal from a Unit flow by stopping the pedometer service and opening the
 * start screen through the clearing intent that StartActivity builds.
 */
package com.zenlevan.ui.main

import android.content.Intent
import com.zenlevan.ui.onboarding.start.StartActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_step_tracker.PedometerService

/** Stops the pedometer service and restarts from the start screen. */
class LogoutCollector<T>(
    private val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws if the collecting coroutine was cancelled, so neither side effect runs after
        // cancellation.
        currentCoroutineContext().ensureActive()
        value as Unit
        activity.stopService(Intent(activity, PedometerService::class.java))
        activity.startActivity(StartActivity.createIntentWithClear(activity))
    }
}
