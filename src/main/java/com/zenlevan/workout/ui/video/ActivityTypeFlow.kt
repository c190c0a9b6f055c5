/*
 * Turns a flow of playlist items into a flow of activity types by collecting the upstream through
 * an ActivityTypeCollector wrapped around the caller's collector. Each collect call starts a fresh
 * collection of the upstream.
 */
package com.zenlevan.workout.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class ActivityTypeFlow(
    private val upstream: Flow<PlaylistItem?>,
) : Flow<ExercisePlayer.ActivityType?> {
    override suspend fun collect(collector: FlowCollector<ExercisePlayer.ActivityType?>) {
        upstream.collect(
            ActivityTypeCollector(
                downstream = collector,
            )
        )
    }
}
