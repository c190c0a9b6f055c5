/*
 * Adapts an activity-type collector to accept playlist items, forwarding each item's exercise
 * activity type, or null when the item or exercise is null.
 */
package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class ActivityTypeCollector(
    private val collector: FlowCollector<ExercisePlayer.ActivityType?>
) : FlowCollector<PlaylistItem?> {

    override suspend fun emit(
        value: PlaylistItem?
    ) = collector.emit(
        value?.exercise?.activityType
    )
}
