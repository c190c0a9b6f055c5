/*
 * Builds the opening count sequence from padded count audios, using one pace of silence for any
 * count that has no audio.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.domain.model.Audio
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Picks a random number (3 or 4) of start count audios, counting down from maxAudioCount.
 */
class GenerateStartAudiosInteractor @Inject constructor() {

    operator fun invoke(
        maxAudioCount: Int,
        countAudiosWithPadding: Map<Int, List<Audio>>,
        paceDuration: Long,
        random: Random = Random
    ): List<Audio> {
        val startAudioCount = random.nextInt(3 until 5)
        return buildList<Audio> {
            repeat(startAudioCount) { iteration ->
                val count = maxAudioCount - iteration
                val countAudios = countAudiosWithPadding[count] ?: listOf(Audio.silent(paceDuration))
                addAll(countAudios)
            }
        }
    }
}
