/*
 * Wraps the controller's loadExerciseData as a suspend function object taking a playlist item, for
 * use where a lambda is expected.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class WorkoutPlayerControllerLoadExerciseDataReference(
    private val receiver: WorkoutPlayerController,
) : suspend (PlaylistItem) -> ExerciseMediaData? {
    override suspend fun invoke(item: PlaylistItem): ExerciseMediaData? {
        return receiver.loadExerciseData(item)
    }
}
