/*
 * On each RateUsInfo, has the main view model launch the review for the initializer's activity,
 * then dismisses the debug dialog.
 */
package com.zenlevan.ui.debug_mode

import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class RateUsCollector(
    private val initializer: DebugMenuInitializer,
) : FlowCollector<RateUsInfo> {

    override suspend fun emit(value: RateUsInfo) {
        currentCoroutineContext().ensureActive()
        // With no activity, the review is not launched and the dialog stays open.
        initializer.activity?.let {
            initializer.mainViewModel.loadAndLaunchRateUsReview(it)
            initializer.debugDialog?.dismiss()
        }
    }
}
