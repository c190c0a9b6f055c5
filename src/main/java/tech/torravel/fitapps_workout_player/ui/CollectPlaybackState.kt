/*
 * Routes playback states from a flow to this controller's player and activity timer through a
 * PlaybackStateCollector.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState

/**
 * By default only the first state is applied; pass onlyOnce = false to keep following states until
 * the returned Job is cancelled.
 */
internal fun WorkoutPlayerController.CollectPlaybackState(
    scope: CoroutineScope,
    flow: Flow<PlaybackState>,
    onlyOnce: Boolean = true,
): Job =
    CollectFlowWithController(
        scope = scope,
        flow = flow,
        collector = PlaybackStateCollector(controller = this),
        onlyOnce = onlyOnce
    )
