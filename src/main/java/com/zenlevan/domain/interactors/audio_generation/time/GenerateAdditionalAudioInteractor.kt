/*
 * Fills an exercise's free time with tip and motivation audio. When a time-left clip fits and the
 * exercise lasts at least 60000 ms, one such clip is picked at random and appended with 5000 ms of
 * silence on each side. That clip's padded length is subtracted before tips and motivation are
 * planned, so both share freeSpace.
 */
package com.zenlevan.domain.interactors.audio_generation.time

import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.getConsumedSpace
import javax.inject.Inject

class GenerateAdditionalAudioInteractor @Inject constructor(
    private val generateTipsAndMotivationInteractor: GenerateTipsAndMotivationInteractor
) {

    companion object {

        const val EXERCISE_DURATION_MILLS_TO_SHOW_TIME_LEFT_AUDIO = 60000L
        const val TIME_LEFT_PADDING = 5000L
    }

    operator fun invoke(
        freeSpace: Long,
        timeLeftAudios: List<Audio>,
        hasInstruction: Boolean,
        exerciseDurationMillis: Long,
        tips: List<Audio>,
        motivation: List<Audio>,
    ): List<Audio> {
        val audios = mutableListOf<Audio>()

        // Only clips whose length plus 10000 ms of padding fits in freeSpace are candidates. If
        // none fits, the result is null and no time-left clip is added.
        val timeLeftAudio = timeLeftAudios
            .filter { it.durationMillis + (TIME_LEFT_PADDING * 2) <= freeSpace }
            .randomOrNull()

        val audiosToAddTimeLeft = timeLeftAudio != null &&
                exerciseDurationMillis >= EXERCISE_DURATION_MILLS_TO_SHOW_TIME_LEFT_AUDIO

        audios += generateTipsAndMotivationInteractor(
            remainingSpace = freeSpace - audios.getConsumedSpace() - (if (audiosToAddTimeLeft) {
                timeLeftAudio!!.durationMillis + (TIME_LEFT_PADDING * 2)
            } else {
                0L
            }),
            startWithMotivation = hasInstruction,
            tips = tips,
            motivation = motivation,
        )

        // The time-left clip always comes last, after the tips and motivation.
        if (audiosToAddTimeLeft) {
            audios += Audio.silent(TIME_LEFT_PADDING)
            audios += timeLeftAudio!!
            audios += Audio.silent(TIME_LEFT_PADDING)
        }

        return audios
    }
}
