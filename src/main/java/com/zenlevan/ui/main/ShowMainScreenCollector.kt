/*
 * On each Unit signal, sets up the main and workout view models and then routes to a screen chosen
 * by the activity's bottomTabFragmentToOpen.
 */
package com.zenlevan.ui.main

import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Sets up the view models, then opens the home screen or the requested bottom tab. */
class ShowMainScreenCollector<T>(
    private val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        value as Unit

        // Both view models are set up before any navigation below.
        activity.mainViewModel.setUp()
        activity.workoutViewModel.setUp()

        // PLAN goes through the global home action, and every other value is passed to
        // openTargetBottomFragment.
        when (activity.bottomTabFragmentToOpen) {
            BottomPanelFragment.Type.PLAN -> {
                activity.findNavController(R.id.nav_host_fragment).navigateSafe(R.id.action_global_home)
            }

            else -> activity.openTargetBottomFragment(activity.bottomTabFragmentToOpen)
        }
    }
}
