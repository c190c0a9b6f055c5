/*
 * Builds the audio settings for one exercise from the given track list and the exercise media. It
 * reads each of the three audio settings once, taking its current value with first(). Start and
 * finish sounds are random picks from the BIP and FINISH tracks. An instruction comes from the
 * media only for the first unique exercise in the workout. Tips come from the media and motivation
 * tracks from the shared list, each kept only when its setting is on.
 */
package com.zenlevan.domain.interactors.audio_generation

import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory
import com.zenlevan.workout.domain.AudioTrack
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.domain.interactors.setting.audio.IsInstructionEnabledFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsMotivationEnabledFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsTipsEnabledFlowInteractor
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.domain.model.toAudio

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import tech.torravel.fitapps_workout_player.domain.model.AudioType
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

class CreateExerciseAudioConfigInteractor @Inject constructor(
    private val isMotivationEnabledFlowInteractor: IsMotivationEnabledFlowInteractor,
    private val isTipsEnabledFlowInteractor: IsTipsEnabledFlowInteractor,
    private val isInstructionEnabledFlowInteractor: IsInstructionEnabledFlowInteractor,
) {

    suspend operator fun invoke(
        media: ExerciseMedia,
        allAudioTracks: List<AudioTrack>,
    ): ExerciseAudioConfig {
        // The cast throws ClassCastException when the exercise is not an ExerciseFitPlayer.
        val player = media.exercise as ExerciseFitPlayer
        val duration = media.exercise.duration.toMillis()
        val introDuration = media.exercise.introDuration.toMillis()

        // BIP звуки
        val start = allAudioTracks
            .filter { it.category == AudioTrackCategory.BIP }
            .randomOrNull()
            ?.toAudio("start")
        // randomOrNull yields null when no FINISH track exists, so each call may pick a different
        // track or none.
        val finish = allAudioTracks
            .filter { it.category == AudioTrackCategory.FINISH }
            .randomOrNull()
            ?.toAudio("finish")

        // инструкция
        val instruction = if (!player.isFirstUniqueExerciseInWorkout) {
            // The instruction setting is not read at all for repeated exercises.
            null
        } else if (isInstructionEnabledFlowInteractor().first()) {
            // Only the first instruction track is used; a missing key or empty list gives null.
            media.audios[AudioType.INSTRUCTION]?.firstOrNull()?.toAudio("instruction")
        } else {
            null
        }

        // советы
        val tips = if (isTipsEnabledFlowInteractor().first()) {
            (media.audios[AudioType.TIPS] ?: emptyList()).map { it.toAudio("tip") }
        } else {
            emptyList()
        }

        // мотивационные фразы
        val motivation = if (isMotivationEnabledFlowInteractor().first()) {
            // Every MOTIVATION track is kept in list order, not one random pick.
            allAudioTracks
                .filter { it.category == AudioTrackCategory.MOTIVATION }
                .map { it.toAudio("motivation") }
        } else {
            emptyList()
        }

        return ExerciseAudioConfig(
            exerciseDurationMillis = duration,
            introDurationMillis = introDuration,
            startAudio = start,
            finishAudio = finish,
            instructionAudio = instruction,
            tips = tips,
            motivation = motivation
        )
    }
}
