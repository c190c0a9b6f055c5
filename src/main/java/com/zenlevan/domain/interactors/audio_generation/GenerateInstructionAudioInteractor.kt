/*
 * Returns the instruction audio wrapped in one second of silence on each side, or nothing when it
 * is absent or does not fit.
 */
package com.zenlevan.domain.interactors.audio_generation

import com.zenlevan.workout.domain.model.Audio

import javax.inject.Inject

class GenerateInstructionAudioInteractor @Inject constructor() {
    companion object {
        const val InstrumentationPadding: Long = 1000L
    }

    operator fun invoke(
        instructionAudio: Audio?,
        freeSpace: Long,
    ): List<Audio> {
        if (instructionAudio == null) {
            return emptyList()
        }

        // Example: a 3000 ms instruction needs 5000 ms, so a freeSpace of 4999 returns an empty
        // list and 5000 fits.
        val possibleToPutInstructionAudio = instructionAudio.durationMillis +
            (2 * InstrumentationPadding) <= freeSpace
        if (!possibleToPutInstructionAudio) {
            return emptyList()
        }

        return listOf(
            Audio.silent(InstrumentationPadding),
            instructionAudio,
            Audio.silent(InstrumentationPadding),
        )
    }
}
