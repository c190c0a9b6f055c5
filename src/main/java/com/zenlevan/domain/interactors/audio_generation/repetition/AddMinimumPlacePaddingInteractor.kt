package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.domain.model.Audio
import javax.inject.Inject

class AddMinimumPlacePaddingInteractor @Inject constructor() {
    companion object {
        /**
         * Minimum silence kept on each side of an audio.
         */
        const val MINIMUM_INTERNAL_PADDING = 3000L
    }

    operator fun invoke(
        audios: List<Audio>,
        paceDuration: Long
    ): List<List<Audio>> {
        return audios.map { audio ->
            val durationWithPadding = audio.durationMillis + MINIMUM_INTERNAL_PADDING * 2

            // why split two parts, if used one pace?
            // try to think about audio, which has duration 4 seconds and pace in the exercise 8 seconds
            // how it will be set in the:
            //             firstPartPadding                 secondPartPadding
            //                  |
            //                  |    duration
            //                  |       |
            //                  |       |
            // PACE 1 ------------------------------------------------------------
            // PACE 2 ------------------------------------------------------------
            //
            // it will be more beatiful if first and second parts are symmetrically positioned
            // maybe it will be more clear
            val firstPartPadding = if (durationWithPadding > paceDuration) {
                (paceDuration - (durationWithPadding % paceDuration)) / 2
            } else {
                (paceDuration - durationWithPadding) / 2
            }

            // because of this: durationWithPadding = audio.durationMillis + MINIMUM_INTERNAL_PADDING * 2
            // on this line we add only single MINIMUM_INTERNAL_PADDING
            val secondPart = firstPartPadding + MINIMUM_INTERNAL_PADDING

            // need to ensure that we have a minimum padding of n milliseconds on both sides of the audios
            listOf(
                /* leftPart = */ Audio.silent(secondPart),
                /* audioWithCountingThePace = */ audio,
                /* rightPart = */ Audio.silent(secondPart),
            )

        }
    }
}
