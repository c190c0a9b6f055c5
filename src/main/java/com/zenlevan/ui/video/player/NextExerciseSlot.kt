/*
 * Shows the next playlist item's exercise inside an animated-visibility scope.
 */
package com.zenlevan.ui.video.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

@Composable
internal fun AnimatedVisibilityScope.NextExerciseSlot(nextMedia: PlaylistItem?) {
    // A null item passes a null exercise to the cell.
    NextExerciseCell(nextMedia?.exercise)
}
