/*
 * Collects sticker and background file pairs with LaunchAndCollectShareCollector, stopping after
 * the first pair when onlyOnce is set.
 */
package com.zenlevan.ui.workout.share

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectShareFiles(flow: Flow<Pair<File, File>>, onlyOnce: Boolean, fragment: WorkoutShareFragment) {
    val finalFlow: Flow<Pair<File, File>> = if (onlyOnce) {
        flow.take(1)
    } else {
        flow
    }
    finalFlow.collect(LaunchAndCollectShareCollector(fragment = fragment))
}
