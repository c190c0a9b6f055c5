/*
 * Suspends the caller while rate-us items are collected, handing each one to a RateUsInfoCollector
 * that decides what to show.
 */
package com.zenlevan.ui.workout.complete

import android.app.Activity
import com.zenlevan.domain.feedback.rate_us.RateUsViewModel
import com.zenlevan.domain.feedback.rate_us.models.RateUsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun launchAndCollectRateUs(
    flow: Flow<RateUsInfo>,
    onlyOnce: Boolean = false,
    navigateRateUs: () -> Unit,
    rateUsViewModel: RateUsViewModel,
    activity: Activity
) {
    // With onlyOnce, collection stops after the first item; otherwise it runs until the flow
    // completes or the calling coroutine is cancelled.
    val source = if (onlyOnce) flow.take(1) else flow
    source.collect(
        collector = RateUsInfoCollector(
            navigateRateUs = navigateRateUs,
            rateUsViewModel = rateUsViewModel,
            activity = activity
        )
    )
}
