/*
 * Adapts a plain callback into a FlowCollector, so that each emitted bitmap creator pair is handed
 * straight to the action.
 */
package com.zenlevan.workout.ui.share

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_compose_foundation.BitmapCreator

private class ShareWorkoutStoriesCollector(
    private val action: (Pair<BitmapCreator, BitmapCreator>) -> Unit
): FlowCollector<Pair<BitmapCreator, BitmapCreator>> {
    override suspend fun emit(value: Pair<BitmapCreator, BitmapCreator>) {
        action(value)
    }

    /**
     * Two collectors are equal when their actions are equal by the action's own equality, and
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean =
        other is ShareWorkoutStoriesCollector && action == other.action

    override fun hashCode(): Int = action.hashCode()
}
