/*
 * Feeds share activity results into ShareResultCollector; with onlyOnce, take(1) ends collection
 * and cancels the upstream after the first result.
 */
package com.zenlevan.ui.workout.share

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectShareResults(
    flow: Flow<ActivityResult>, onlyOnce: Boolean, fragment: WorkoutShareFragment) {
    val finalFlow: Flow<ActivityResult> = if (onlyOnce) {
        flow.take(1)
} else {
    flow
}
finalFlow.collect(ShareResultCollector(fragment = fragment))
}
