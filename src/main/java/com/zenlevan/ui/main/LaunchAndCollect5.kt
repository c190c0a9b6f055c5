/*
 * Collects the flow with a LaunchAndCollect5Collector for the activity, stopping after the first
 * value when onlyOnce is true.
 */
package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend internal fun <T> launchAndCollect5(
    flow: Flow<T>,
    onlyOnce: Boolean,
    activity: MainActivity,
) {
    (if (onlyOnce) flow.take(1) else flow).collect(LaunchAndCollect5Collector(activity))
}
