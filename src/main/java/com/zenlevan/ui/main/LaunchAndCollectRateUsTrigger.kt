/*
 * Collects rate-us trigger values with a RateUsTriggerCollector for the activity, taking only the
 * first value when onlyOnce is true.
 */
package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend internal fun <T : Boolean?> launchAndCollectRateUsTrigger(
    flow: Flow<T>,
    onlyOnce: Boolean,
    activity: MainActivity,
) {
    (if (onlyOnce) flow.take(1) else flow).collect(RateUsTriggerCollector(activity))
}
