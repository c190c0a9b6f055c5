/*
 * Flow collector that maps each Boolean to the circular progress view's visibility: true shows it,
 * and false sets it to GONE.
 */
package com.zenlevan.ui.onboarding.base.container

import android.view.View
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressVisibilityCollector(private val activity: OnBoardingActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws when cancelled, so the view is not touched after collection ends.
        currentCoroutineContext().ensureActive()
        activity.binding.progressCircularCompose.visibility = if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
