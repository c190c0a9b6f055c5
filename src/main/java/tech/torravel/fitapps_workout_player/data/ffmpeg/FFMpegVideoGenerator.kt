package tech.torravel.fitapps_workout_player.data.ffmpeg

import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

/**
 * The result describes an exercise video. See computeVideo for the silent-audio fallback.
 */
interface FFMpegVideoGenerator {

    /**
     * Создаёт видео для упражнения.
     * Для источника звука пробует создать аудио.
     * Если аудио не удалось сгенерировать, то будет использоваться тихое аудио.
     * */
    suspend fun computeVideo(params: ExerciseMedia): ExerciseVideo
}
