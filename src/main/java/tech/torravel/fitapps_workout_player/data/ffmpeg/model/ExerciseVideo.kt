/*
 * Result of video computation: intro flag, video path, optional optimized media configuration.
 */
package tech.torravel.fitapps_workout_player.data.ffmpeg.model

data class ExerciseVideo(
    val hasIntro: Boolean,
    val videoPath: String,
    val optimizedConfig: OptimizedConfig? = null
)
