/*
 * Builds the audio tracks for an exercise through the injected interactor. In debug mode it also
 * starts the video player service with an intent carrying those tracks and the exercise, then
 * returns the same list to the caller.
 */
package com.zenlevan.util.audio_generator

import android.content.Context
import com.zenlevan.domain.interactors.audio_generation.GeneratePlayerAudioInteractor
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.service.VideoPlayerService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.torravel.fitapps_debugmenu.utils.DebugUtils
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

class PlayerAudioGenerator @Inject constructor(
    private val generatePlayerAudioInteractor: GeneratePlayerAudioInteractor,
    @ApplicationContext private val context: Context
) : AudioGenerator {

    override suspend fun generateAudio(media: ExerciseMedia): List<AudioGenerator.Audio> {
        val audio = generatePlayerAudioInteractor(media)

        if (DebugUtils.isDebugModeEnable(context)) {
            // The debug branch requires the exercise to be an ExerciseFitPlayer, because the debug
            // intent is built from that type.
            val exercise = media.exercise as ExerciseFitPlayer
            val debugIntent = VideoPlayerService.sendAudioDebugInfoIntent(
                context, exercise, audio
            )
            context.startService(debugIntent)
        }

        return audio
    }
}
