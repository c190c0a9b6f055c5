/*
 * Collapses each run of consecutive silent audios into one silent audio whose duration is their
 * sum. Non-silent audios and their order stay unchanged, so the total duration is kept.
 */
package com.zenlevan.domain.interactors.audio_generation

import com.zenlevan.workout.domain.model.Audio
import javax.inject.Inject

class MergeAdjacentSilentAudioInteractor @Inject constructor() {
    operator fun invoke(audios: List<Audio>): List<Audio> {
        return audios.fold(emptyList()) { acc, audio ->
            if (acc.isEmpty()) {
                acc.plus(audio)
            } else {
                val lastAudioFromAcc = acc.last()
                if (
                    !(lastAudioFromAcc.isSilent && audio.isSilent)
                ) {
                    acc.plus(
                        audio
                    )
                } else {
                    // Example: silent 300 followed by silent 200 becomes a single silent 500 that
                    // replaces the earlier entry.
                    acc.dropLast(1).plus(
                        Audio.silent(
                            durationMillis = lastAudioFromAcc.durationMillis + audio.durationMillis,
                        )
                    )
                }
            }
        }
    }
}
