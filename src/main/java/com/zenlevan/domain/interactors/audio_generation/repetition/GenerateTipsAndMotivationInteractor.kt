/*
 * Fills a fixed span of time with groups of audio. Tips and motivation lists are shuffled and
 * padded through AddMinimumPlacePaddingInteractor. An optional motivation may go first. The loop
 * then adds the tip and the motivation at the same index, each one followed by 2 or 3 count steps,
 * for as long as a full pace of space remains. Once neither fits, count steps fill the rest. The
 * groups are then flattened, and any gap under 100 ms is closed with silence.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.getConsumedSpace
import com.zenlevan.workout.domain.model.getTotalConsumedSpace
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Fills the remaining space with tips and motivation audios interleaved with count audios.
 * Fails if 100 ms or more of the space are left unused.
 */
class GenerateTipsAndMotivationInteractor @Inject constructor(
    private val addMinimumPlacePaddingInteractor: AddMinimumPlacePaddingInteractor
) {

    @Suppress("LongParameterList", "CyclomaticComplexMethod", "LoopWithTooManyJumpStatements")
    operator fun invoke(
        remainingSpace: Long,
        paceDuration: Long,
        startWithMotivation: Boolean,
        countAudioWithPadding: Map<Int, List<Audio>>,
        previousCount: Int,
        tips: List<Audio>,
        motivation: List<Audio>,
        random: Random = Random
    ): List<Audio> {
        // A span of zero or less yields no audio at all.
        if (remainingSpace <= 0) {
            return emptyList()
        }
        // Shuffling with the given random lets a seeded Random reproduce the same order.
        val tipsWithPadding = addMinimumPlacePaddingInteractor(tips.shuffled(random), paceDuration)
        val motivationWithPadding = addMinimumPlacePaddingInteractor(motivation.shuffled(random), paceDuration)
            .toMutableList()
        val audioGroups = mutableListOf<List<Audio>>()
        if (startWithMotivation) {
            val firstMotivation = motivationWithPadding.randomOrNull(random)
            // The chosen motivation is removed so that the loop cannot pick it a second time.
            firstMotivation?.let { motivationWithPadding.remove(it) }
            audioGroups.addTipsOrMotivationWithCounts(
                random = random,
                remainingSpace = remainingSpace,
                paceDuration = paceDuration,
                audios = firstMotivation,
                maxAudioCount = previousCount,
                countAudiosWithPadding = countAudioWithPadding
            )
        }
        var index = 0
        // The loop runs only while the space not yet used is at least one pace.
        while (remainingSpace.hasSpace(audioGroups, paceDuration)) {
            // getOrNull gives null past the end of either list, and null counts as "not added".
            // Once both lists are used up, the loop moves on to the count fill.
            val tip = tipsWithPadding.getOrNull(index)
            val motivation = motivationWithPadding.getOrNull(index)
            val isTipAdded = audioGroups.addTipsOrMotivationWithCounts(
                random = random,
                remainingSpace = remainingSpace,
                paceDuration = paceDuration,
                audios = tip,
                maxAudioCount = previousCount,
                countAudiosWithPadding = countAudioWithPadding
            )
            val isMotivationAdded = audioGroups.addTipsOrMotivationWithCounts(
                random = random,
                remainingSpace = remainingSpace,
                paceDuration = paceDuration,
                audios = motivation,
                maxAudioCount = previousCount,
                countAudiosWithPadding = countAudioWithPadding
            )
            // Neither audio fitted, so count steps are added one at a time until one no longer
            // fits, and the loop ends.
            if (!isTipAdded && !isMotivationAdded) {
                var addedCount = true
                while (addedCount) {
                    addedCount = audioGroups.tryAddCount(
                        paceDuration = paceDuration,
                        maxAudioCount = previousCount,
                        countAudiosWithPadding = countAudioWithPadding,
                        remainingSpace = remainingSpace
                    )
                }
                break
            }
            index++
        }
        // If nothing fitted, the whole span becomes a single silence.
        if (audioGroups.isEmpty()) {
            return listOf(Audio.silent(remainingSpace))
        }
        // Example: with 10000 ms of space, 9950 ms used leaves 50 ms, which is filled with
        // silence. 9850 ms used leaves 150 ms, which throws.
        val leftMilliseconds = remainingSpace - audioGroups.getTotalConsumedSpace()
        if (leftMilliseconds >= 100) {
            throw IllegalStateException(
                "OMG! after building tips and motivation we get $leftMilliseconds ms " +
                        "unused space. PaceDuration: $paceDuration"
            )
        }
        return buildList<Audio> {
            addAll(audioGroups.flatten())
            if (leftMilliseconds > 0) {
                add(Audio.silent(leftMilliseconds))
            }
        }
    }

    /**
     * Returns true when the unused part of the receiver is at least the given length. Callers pass
     * an audio's consumed space as that length to test whether the audio fits.
     */
    private fun Long.hasSpace(
        groups: List<List<Audio>>,
        paceDuration: Long
    ): Boolean {
        val remainingSpace = this - groups.getTotalConsumedSpace()
        return remainingSpace >= paceDuration
    }

    private fun MutableList<List<Audio>>.tryAddCount(
        paceDuration: Long,
        maxAudioCount: Int,
        countAudiosWithPadding: Map<Int, List<Audio>>,
        remainingSpace: Long
    ): Boolean {
        // The count follows the number of paces already used, with tip and motivation time
        // included. Example: with max 20, 3400 ms used and a pace of 1000 ms, 3.4 rounds to 3,
        // giving count 17.
        val count =
            maxAudioCount - (getTotalConsumedSpace().toFloat() / paceDuration).roundToInt()
        val audioWithCount = countAudiosWithPadding[count] ?: listOf(Audio.silent(paceDuration))
        // A count group is added only if it fits whole.
        return if (remainingSpace.hasSpace(this, audioWithCount.getConsumedSpace())) {
            add(audioWithCount)
            return true
        } else false
    }

    private fun MutableList<List<Audio>>.addTipsOrMotivationWithCounts(
        random: Random,
        remainingSpace: Long,
        paceDuration: Long,
        maxAudioCount: Int,
        countAudiosWithPadding: Map<Int, List<Audio>>,
        audios: List<Audio>?
    ): Boolean {
        // The result reports only whether the tip or motivation was added. Each following count
        // attempt may fail without effect once space runs out.
        return if (audios != null && remainingSpace.hasSpace(this, audios.getConsumedSpace())) {
            add(audios)
            repeat(random.nextInt(2 until 4)) {
                tryAddCount(paceDuration, maxAudioCount, countAudiosWithPadding, remainingSpace)
            }
            true
        } else false
    }
}
