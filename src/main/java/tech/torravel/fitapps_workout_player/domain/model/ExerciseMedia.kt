/*
 * Bundles an exercise with its video and per-type audio Media lists.
 */
package tech.torravel.fitapps_workout_player.domain.model

data class ExerciseMedia(
    val exercise: ExercisePlayer,
    val video: Media,
    val audios: Map<AudioType, List<Media>>
)
