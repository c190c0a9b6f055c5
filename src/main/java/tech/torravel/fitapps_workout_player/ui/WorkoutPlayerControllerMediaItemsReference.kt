/*
 * Exposes the controller's mediaItems as a no-argument function that reads the property again on
 * each call.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class WorkoutPlayerControllerMediaItemsReference(
    private val receiver: WorkoutPlayerController,
) : () -> List<PlaylistItem> {
    override fun invoke(): List<PlaylistItem> {
        return receiver.mediaItems
    }
}
