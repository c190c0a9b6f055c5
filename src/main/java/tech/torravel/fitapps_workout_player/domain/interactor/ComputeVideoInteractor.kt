/*
 * Passes exercise media straight to the FFmpeg video generator and returns its ExerciseVideo, so
 * callers reach video generation without touching the data layer.
 */
package tech.torravel.fitapps_workout_player.domain.interactor

import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

class ComputeVideoInteractor(
    private val defaultFfMpegVideoGenerator: FFMpegVideoGenerator
) {

    suspend operator fun invoke(params: ExerciseMedia): ExerciseVideo {
        return defaultFfMpegVideoGenerator.computeVideo(params)
    }
}
