/*
 * Fills remainingSpace with padded tip and motivation blocks, then centres them with equal silence
 * at both ends. Each clip is first padded into a block by AddMinimumPaddingAudiosInteractor, in
 * shuffled order. Each loop round tries one tip and then one motivation at the same index. A block
 * is added only if its consumed space still fits what is left. With no clips, or with none that
 * fit, the whole space becomes a single silence.
 */
package com.zenlevan.domain.interactors.audio_generation.time

import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.getConsumedSpace
import com.zenlevan.workout.domain.model.getTotalConsumedSpace
import javax.inject.Inject
import kotlin.random.Random

class GenerateTipsAndMotivationInteractor @Inject constructor(
    private val addMinimumPaddingAudiosInteractor: AddMinimumPaddingAudiosInteractor
) {

    operator fun invoke(
        remainingSpace: Long,
        startWithMotivation: Boolean,
        tips: List<Audio>,
        motivation: List<Audio>,
        random: Random = Random.Default
    ): List<Audio> {
        val tipsAndMotivationCount = tips.size + motivation.size

        // Returning here also keeps the padding interactor from dividing by zero.
        if (tipsAndMotivationCount == 0) {
            return listOf(Audio.silent(remainingSpace))
        }

        // Both lists are padded against the same total count, so every block targets the same
        // share of the space.
        val tipAudios = addMinimumPaddingAudiosInteractor(
            audios = tips.shuffled(random),
            tipsAndMotivationCount = tipsAndMotivationCount,
            remainingSpace = remainingSpace,
        )
        val motivationAudios = addMinimumPaddingAudiosInteractor(
            audios = motivation.shuffled(random),
            tipsAndMotivationCount = tipsAndMotivationCount,
            remainingSpace = remainingSpace,
        ).toMutableList()

        // Counts every block added so far against remainingSpace, including the opening
        // motivation.
        fun hasSpace(requiredSpace: Long, audios: MutableList<List<Audio>>): Boolean {
            return remainingSpace - audios.getTotalConsumedSpace() >= requiredSpace
        }

        // A null entry (list exhausted) or a block that does not fit is skipped and returns false.
        fun MutableList<List<Audio>>.tryAdd(toAdd: List<Audio>?): Boolean {
            if (toAdd != null && hasSpace(requiredSpace = toAdd.getConsumedSpace(), audios = this)) {
                add(toAdd)
                return true
            }

            return false
        }

        val audios = mutableListOf<List<Audio>>()

        // The opening motivation is picked at random and taken out of motivationAudios, so the
        // loop does not add it again.
        if (startWithMotivation) {
            audios.tryAdd(motivationAudios.randomOrNull(random)?.also { motivationAudios.remove(it) })
        }

        var index = 0

        while (true) {
            val tipToAdd = tipAudios.getOrNull(index)
            val motivationToAdd = motivationAudios.getOrNull(index)

            val tipAdded = audios.tryAdd(toAdd = tipToAdd)
            val motivationAdded = audios.tryAdd(toAdd = motivationToAdd)

            // The loop stops only when neither block was added. Once the tips run out, for
            // example, motivation blocks alone keep it going.
            if (!tipAdded && !motivationAdded) break

            index++
        }

        if (audios.isEmpty()) {
            return listOf(Audio.silent(remainingSpace))
        }

        val spaceDifference = remainingSpace - audios.getTotalConsumedSpace()

        return if (spaceDifference == 0L) {
            audios.flatten()
        } else {
            // An odd difference loses 1 ms to integer division: 7 ms left gives 3 ms at each end.
            val silence = spaceDifference / 2

            buildList {
                add(Audio.silent(silence))
                addAll(audios.flatten())
                add(Audio.silent(silence))
            }
        }
    }
}
