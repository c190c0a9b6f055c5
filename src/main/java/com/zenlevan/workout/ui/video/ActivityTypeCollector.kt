/*
 * Forwards each received playlist item's exercise activity type downstream. It emits null whenever
 * the item or its exercise is null.
 */
package com.zenlevan.workout.ui.video

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class ActivityTypeCollector(
    private val downstream: FlowCollector<ExercisePlayer.ActivityType?>,
) : FlowCollector<PlaylistItem?> {
    override suspend fun emit(value: PlaylistItem?) {
        downstream.emit(value?.exercise?.activityType)
    }
}
