/*
 * Feeds volume values from a flow into this controller's player through a VolumeCollector.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * As with playback state, only the first value is applied unless onlyOnce is false.
 */
internal fun WorkoutPlayerController.CollectVolume(
    scope: CoroutineScope,
    flow: Flow<Number>,
    onlyOnce: Boolean = true,
): Job =
    CollectFlowWithController(
        scope = scope,
        flow = flow,
        collector = VolumeCollector(controller = this),
        onlyOnce
    )
