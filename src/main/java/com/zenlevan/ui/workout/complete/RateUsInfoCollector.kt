/*
 * Reacts to each rate-us item by its config: D loads and launches a review through the view model
 * with the held activity, E calls the navigation callback, and any other config is ignored.
 */
package com.zenlevan.ui.workout.complete

import android.app.Activity
import com.zenlevan.domain.feedback.rate_us.RateUsViewModel
import com.zenlevan.domain.feedback.rate_us.models.RateUsConfig
import com.zenlevan.domain.feedback.rate_us.models.RateUsInfo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class RateUsInfoCollector(
    private val navigateRateUs: () -> Unit,
    private val rateUsViewModel: RateUsViewModel,
    private val activity: Activity
) : FlowCollector<RateUsInfo> {
    override suspend fun emit(value: RateUsInfo) {
        // Throws if the collecting coroutine is no longer active, so no review or navigation
        // starts after cancellation.
        currentCoroutineContext().ensureActive()
        when (value.config) {
            RateUsConfig.D -> rateUsViewModel.loadAndLaunchReview(activity)
            RateUsConfig.E -> navigateRateUs()
            else -> {
                // noop
            }
        }
    }
}
