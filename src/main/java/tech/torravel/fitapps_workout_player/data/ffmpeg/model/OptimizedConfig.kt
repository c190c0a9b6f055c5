/*
 * Groups separate video and audio Media lists that an ExerciseVideo may optionally carry.
 */
package tech.torravel.fitapps_workout_player.data.ffmpeg.model

import tech.torravel.fitapps_workout_player.domain.model.Media

data class OptimizedConfig(
    val videos: List<Media>,
    val audios: List<Media>
)
