/*
 * Builds the closing countdown, which is 3 or 4 count steps ending at 1. It is capped so that it
 * uses no more steps than remain after the start sequence.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.domain.model.Audio
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Generate the most ending count for the repetitions
 */
class GenerateEndAudioInteractor @Inject constructor() {

    operator fun invoke(
        maxAudioCount: Int,
        startAudioCount: Int,
        countAudiosWithPadding: Map<Int, List<Audio>>,
        paceDuration: Long,
        random: Random = Random
    ): List<Audio> {
        // Example: with maxAudioCount 5 and startAudioCount 4, a roll of 4 is capped to 1. If the
        // start count is larger than the max, the negative cap becomes 0 and nothing is added.
        val endAudioCount = random
            .nextInt(3 until 5)
            .coerceAtMost(maxAudioCount - startAudioCount)
            .coerceAtLeast(0)
        return buildList<Audio> {
            repeat(endAudioCount) { iteration ->
                val count = endAudioCount - iteration
                val countAudios = countAudiosWithPadding[count] ?: listOf(Audio.silent(paceDuration))
                addAll(countAudios)
            }
        }
    }
}
