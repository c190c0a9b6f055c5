/*
 * Collects this flow, or only its first value when onlyOnce is true, through a
 * WelcomeWorkoutCollector.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun <T> Flow<T>.collectWelcomeWorkout(
    onlyOnce: Boolean, initializer: DebugMenuInitializer
) {
    (if (onlyOnce) take(1) else this).collect(WelcomeWorkoutCollector(initializer))
}
