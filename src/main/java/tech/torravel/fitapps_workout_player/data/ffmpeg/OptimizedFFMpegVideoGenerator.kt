/*
 * Builds the playback plan for one exercise from its video clip and generated audio. The clip is
 * repeated to fill the intro duration and then the exercise duration: whole copies first, then one
 * trimmed copy for any remainder. Audio comes from the AudioGenerator, and silent entries become
 * silent media. If the generator returns nothing or throws anything other than cancellation, the
 * audio is one silent clip as long as the exercise. The result holds these lists in an
 * OptimizedConfig and leaves the video path empty.
 */
package tech.torravel.fitapps_workout_player.data.ffmpeg

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.OptimizedConfig
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia
import tech.torravel.fitapps_workout_player.domain.model.Media
import tech.torravel.fitapps_workout_player.domain.model.ModificationSetting

internal class OptimizedFFMpegVideoGenerator(
    private val audioGenerator: AudioGenerator,
) : FFMpegVideoGenerator {

    override suspend fun computeVideo(
        params: ExerciseMedia,
    ): ExerciseVideo = withContext(Dispatchers.Default) {
        val introMedias = loopVideoItem(
            duration = params.exercise.introDuration.toMillis(),
            maxDuration = params.video.durationMillis,
            filePath = params.video.filePath,
        )

        val exerciseMedias = loopVideoItem(
            duration = params.exercise.duration.toMillis(),
            maxDuration = params.video.durationMillis,
            filePath = params.video.filePath
        )

        val config = OptimizedConfig(
            videos = introMedias + exerciseMedias,
            audios = createTrainingAudios(media = params),
        )

        return@withContext ExerciseVideo(
            hasIntro = introMedias.isNotEmpty(),
            videoPath = "",
            optimizedConfig = config,
        )
    }

    private suspend fun createTrainingAudios(
        media: ExerciseMedia,
    ): List<Media> {
        return try {
            val audios = audioGenerator.generateAudio(media = media).map { audio ->
                if (audio.isSilent) {
                    Media.createSilentMedia(audio.durationMillis)
                } else {
                    // Non-silent clips use the audio id as their file path.
                    Media(
                        filePath = audio.id,
                        durationMillis = audio.durationMillis,
                    )
                }
            }
            audios.ifEmpty { media.createExerciseSilentMedias() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other errors are logged
            // and replaced with silence.
            throw e
        } catch (th: Throwable) {
            GlobalExceptionLogger.logException(th)
            media.createExerciseSilentMedias()
        }
    }

    private fun loopVideoItem(
        duration: Long,
        maxDuration: Long,
        filePath: String,
    ): List<Media> {
        // A zero duration gives no segments.
        if (duration == 0L) return emptyList()
        // Example: a duration of 25000 with a clip of 10000 gives 2 loops and a remainder of 5000,
        // so two full clips and one clip trimmed to 5000 ms. A clip length of zero makes this
        // division throw ArithmeticException.
        val loops = ((duration / maxDuration).toInt())
        val reminder = duration % maxDuration
        val hasReminder = reminder != 0L
        return buildList {
            if (loops > 0) {
                for (i in 0 until loops) {
                    val video = Media(
                        filePath = filePath,
                        durationMillis = maxDuration,
                    )
                    add(video)
                }
            }
            if (hasReminder) {
                // The trimmed segment keeps the full clip length in durationMillis and limits
                // playback to the range from 0 to the remainder through ModificationSetting.
                val lastVideo = Media(
                    filePath = filePath,
                    durationMillis = maxDuration,
                    modificationSetting = ModificationSetting(
                        startPosition = 0,
                        endPosition = reminder,
                    )
                )
                add(lastVideo)
            }
        }
    }
}
