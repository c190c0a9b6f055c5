/*
 * Turns each count audio into a list that lasts exactly one pace, keyed by the same count, so that
 * later steps can treat every count as one pace long.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.domain.model.Audio
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Fits each count audio to the pace by adding leading silence; audios longer than the pace
 * are replaced with silence.
 */
class GenerateCountAudiosWithPaddingInteractor @Inject constructor() {

    operator fun invoke(
        countAudios: Map<Int, Audio>,
        paceDuration: Long
    ): Map<Int, List<Audio>> {
        // Example with a pace of 1000 ms: an audio of 1000 ms stays as it is, an audio of 700 ms
        // becomes [silence 300, audio], and an audio of 1200 ms becomes [silence 1000].
        return countAudios.entries.associate { (count, audio) ->
            val missingDuration = paceDuration - audio.durationMillis
            val result = when {
                missingDuration == 0L -> listOf(audio)
                missingDuration < 0 -> {
                    // Nothing is thrown here: the exception only carries the message, which is
                    // logged, and this count goes on with one pace of silence.
                    IllegalStateException(
                        "duration of audio with count $count is more" +
                                " than pace duration, put silent instead" +
                                " (audioDuration: ${audio.durationMillis} paceDuration: $paceDuration)"
                    ).also { exception ->
                        GlobalExceptionLogger.logException(IllegalArgumentException(exception.message.toString()))
                    }
                    listOf(Audio.silent(paceDuration))
                }

                else -> listOf(Audio.silent(missingDuration), audio)
            }
            count to result
        }
    }
}
