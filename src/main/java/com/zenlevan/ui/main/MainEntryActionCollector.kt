/*
 * Maps each PointActions value from a flow onto activity work: starting the pedometer, view-model
 * calls, navigation through the nav host, or internal flows.
 */
package com.zenlevan.ui.main

import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Handles each emitted [PointActions]. */
class MainEntryActionCollector<T>(
    private val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // The cast throws ClassCastException if the flow emits anything other than PointActions.
        when (value as PointActions) {
            PointActions.StartPedometer -> activity.tryToStartPedometer()
            // The battery dialog is requested first, and the pedometer start is still attempted
            // afterwards.
            PointActions.ShowBatteryOptimizationDialog -> {
                activity.mainViewModel.showBatteryOptimization()
                activity.tryToStartPedometer()
            }
            // Both navigation branches go through navigateSafe on the nav_host_fragment
            // controller.
            PointActions.ShowLegalPopup -> activity.findNavController(R.id.nav_host_fragment)
              .navigateSafe(R.id.action_legal_policies)
            is PointActions.ShowRateUsDialog -> activity.mainViewModel.loadAndLaunchRateUsReview(activity)
            is PointActions.ShowWelcomeWorkout -> activity.findNavController(R.id.nav_host_fragment)
              .navigateSafe(R.id.action_welcome_workout)
            PointActions.LaunchInternalFlow -> activity.launchInternalFlows()
        }
    }
}
