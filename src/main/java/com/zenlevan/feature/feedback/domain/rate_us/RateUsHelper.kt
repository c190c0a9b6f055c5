/*
 * Contract for passing on rate-us triggers and for launching the in-app review against an
 * Activity, either directly or by collecting triggers.
 */
package com.zenlevan.feature.feedback.domain.rate_us

import android.app.Activity
import com.zenlevan.core.models.RateUsTrigger
import kotlinx.coroutines.CoroutineScope

interface RateUsHelper {
    fun needToShowRateUs(trigger: RateUsTrigger)
    fun collectAndLaunchReview(scope: CoroutineScope, activity: Activity)
    fun loadAndLaunchReview(activity: Activity)
}
