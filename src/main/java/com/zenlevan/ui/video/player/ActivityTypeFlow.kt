/*
 * Maps a playlist-item flow to activity types lazily: each collect call collects the upstream flow
 * through a fresh ActivityTypeCollector, so nothing is shared between collectors.
 */
package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class ActivityTypeFlow(
    private val flow: Flow<PlaylistItem?>
) : Flow<ExercisePlayer.ActivityType?> {

    override suspend fun collect(
        collector: FlowCollector<ExercisePlayer.ActivityType?>
    ) = flow.collect(
        ActivityTypeCollector(collector)
    )
}
