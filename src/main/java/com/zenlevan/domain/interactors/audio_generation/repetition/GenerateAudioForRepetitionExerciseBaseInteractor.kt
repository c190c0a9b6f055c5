/*
 * Builds the whole audio track of a repetition exercise by running the shared workout generator.
 * The exercise name is the info audio and the repetitions audio is the time-or-repetition part.
 * The repetition filler is plugged in to occupy the space left after the intro and instruction,
 * and adjacent silences are then merged.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.domain.interactors.audio_generation.GenerateWorkoutAudioInteractor
import com.zenlevan.domain.interactors.audio_generation.MergeAdjacentSilentAudioInteractor
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.domain.model.ExerciseType
import javax.inject.Inject

class GenerateAudioForRepetitionExerciseBaseInteractor @Inject constructor(
    private val generateWorkoutAudioInteractor: GenerateWorkoutAudioInteractor,
    private val generateAdditionalAudioInteractor: GenerateAdditionalAudioInteractor,
    private val mergeAdjacentSilentAudioInteractor: MergeAdjacentSilentAudioInteractor,
) {
    operator fun invoke(
        exerciseAudioConfig: ExerciseAudioConfig,
        repetitionCount: Int,
        nameAudio: Audio?,
        repetitionsAudio: Audio?,
        countAudios: Map<Int, Audio>
    ): List<Audio> {
        // The generator calls this lambda with the space left after the intro and instruction. It
        // also passes whether an instruction was added, which decides whether tips and motivation
        // start with motivation.
        val result = generateWorkoutAudioInteractor.invoke(
            exerciseType = ExerciseType.REPETITION,
            exerciseInfoAudio = listOfNotNull(nameAudio),
            timeOrRepetitionAudio = repetitionsAudio,
            exerciseAudioConfig = exerciseAudioConfig,
            createAdditionalAudio = { freeSpace, hasInstruction ->
                generateAdditionalAudioInteractor.invoke(
                    freeSpace = freeSpace,
                    repetitionCount = repetitionCount,
                    countAudios = countAudios,
                    hasInstruction = hasInstruction,
                    exerciseDurationMillis = exerciseAudioConfig.exerciseDurationMillis,
                    tips = exerciseAudioConfig.tips,
                    motivation = exerciseAudioConfig.motivation
                )
            }
        )

        return mergeAdjacentSilentAudioInteractor.invoke(result)
    }

}
