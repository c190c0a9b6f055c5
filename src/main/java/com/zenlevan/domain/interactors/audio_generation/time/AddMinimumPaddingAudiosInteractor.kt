/*
 * Wraps each clip in silence so that the blocks share the remaining space evenly, with at least
 * 3000 ms of silence on each side.
 */
package com.zenlevan.domain.interactors.audio_generation.time

import com.zenlevan.workout.domain.model.Audio
import javax.inject.Inject

class AddMinimumPaddingAudiosInteractor @Inject constructor() {

    companion object {

        const val MINIMUM_INTERNAL_PADDING = 3000L
        const val MINIMUM_BLOCK_DURATION = 15000L
    }

    operator fun invoke(
        audios: List<Audio>,
        tipsAndMotivationCount: Int,
        remainingSpace: Long
    ): List<List<Audio>> {
        // Target block length, at least 15000 ms: 40000 ms over 4 clips gives 10000, which is
        // raised to 15000. A zero count would throw ArithmeticException.
        val duration = (remainingSpace / tipsAndMotivationCount).coerceAtLeast(MINIMUM_BLOCK_DURATION)

        return audios.map { audio ->
            val paddingDuration = (duration - (audio.durationMillis + MINIMUM_INTERNAL_PADDING * 2)) / 2
            when {
                paddingDuration > 0 -> {
                    val fullPaddingDuration = MINIMUM_INTERNAL_PADDING + paddingDuration
                    listOf(
                        Audio.silent(fullPaddingDuration),
                        audio,
                        Audio.silent(fullPaddingDuration)
                    )
                }

                else -> {
                    // Clips too long for the target still get 3000 ms on each side, so their block
                    // runs over the target.
                    listOf(
                        Audio.silent(MINIMUM_INTERNAL_PADDING),
                        audio,
                        Audio.silent(MINIMUM_INTERNAL_PADDING)
                    )
                }
            }
        }
    }
}
