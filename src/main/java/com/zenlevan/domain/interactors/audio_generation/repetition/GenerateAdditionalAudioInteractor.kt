/*
 * Fills a repetition exercise's free space with count, tip and motivation audios laid out on
 * pace-length slots. Count audios are padded per pace, and start and end sets are built from the
 * slot count. Tips and motivation fill the middle, and a leading silence takes the remainder
 * shorter than one pace.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.getConsumedSpace
import javax.inject.Inject

class GenerateAdditionalAudioInteractor @Inject constructor(
    private val createTipsAndMotivationForRepetition: GenerateTipsAndMotivationInteractor,
    private val generateEndAudioInteractor: GenerateEndAudioInteractor,
    private val generateStartAudiosInteractor: GenerateStartAudiosInteractor,
    private val generateCountAudiosWithPaddingInteractor: GenerateCountAudiosWithPaddingInteractor,
) {
    operator fun invoke(
        freeSpace: Long,
        repetitionCount: Int,
        countAudios: Map<Int, Audio>,
        hasInstruction: Boolean,
        exerciseDurationMillis: Long,
        tips: List<Audio>,
        motivation: List<Audio>,
    ): List<Audio> {

        // Integer division: 10000 ms over 3 repetitions gives a 3333 ms pace.
        val paceDuration = exerciseDurationMillis / repetitionCount

        val countAudiosWithPadding = generateCountAudiosWithPaddingInteractor.invoke(
            countAudios = countAudios,
            paceDuration = paceDuration
        )

        // Number of whole paces that fit in the free space; for example, 10500 ms with a 3000 ms
        // pace gives 3.
        val startCount = (freeSpace / paceDuration).toInt()

        val startAudios = generateStartAudiosInteractor.invoke(
            maxAudioCount = startCount,
            countAudiosWithPadding = countAudiosWithPadding,
            paceDuration = paceDuration
        )

        // Number of paces the start audios occupy. The difference startCount - endCount is passed
        // as previousCount to the tips and motivation step.
        val endCount = (startAudios.getConsumedSpace() / paceDuration).toInt()

        val endAudios = generateEndAudioInteractor.invoke(
            startCount,
            endCount,
            countAudiosWithPadding,
            paceDuration
        )

        // The part shorter than one pace (1500 ms in the example above) is put first as silence,
        // so everything after it stays aligned to the pace.
        val spareTime = freeSpace % paceDuration

        val additional = freeSpace - spareTime - startAudios.getConsumedSpace() - endAudios.getConsumedSpace()

        val additionalAudios = createTipsAndMotivationForRepetition.invoke(
            remainingSpace = additional,
            paceDuration = paceDuration,
            startWithMotivation = hasInstruction,
            countAudioWithPadding = countAudiosWithPadding,
            previousCount = startCount - endCount,
            tips = tips,
            motivation = motivation
        )

        val result = mutableListOf<Audio>()
        if (spareTime > 0) {
            result.add(
                Audio.silent(spareTime)
            )
        }
        // Each start audio, and each end audio below, is kept only if it still fits within
        // freeSpace on top of what result already holds.
        startAudios.forEach { audio ->
            if (freeSpace >= audio.durationMillis + result.getConsumedSpace()) {
                result.add(audio)
            }
        }

        result.addAll(additionalAudios)

        endAudios.forEach { audio ->
            if (freeSpace >= audio.durationMillis + result.getConsumedSpace()) {
                result.add(audio)
            }
        }

        return result
    }
}
