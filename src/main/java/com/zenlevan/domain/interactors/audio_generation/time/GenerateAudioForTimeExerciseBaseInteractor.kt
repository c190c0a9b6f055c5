/*
 * Builds the audio for a timed exercise. It calls generateWorkoutAudioInteractor with
 * ExerciseType.TIME, the optional name and time clips, the config, and a callback that fills free
 * space. The callback receives freeSpace and hasInstruction and returns tips, motivation and maybe
 * a time-left clip. The resulting list is then passed whole to mergeAdjacentSilentAudioInteractor.
 */
package com.zenlevan.domain.interactors.audio_generation.time

import com.zenlevan.domain.interactors.audio_generation.GenerateWorkoutAudioInteractor
import com.zenlevan.domain.interactors.audio_generation.MergeAdjacentSilentAudioInteractor
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.domain.model.ExerciseType
import javax.inject.Inject

class GenerateAudioForTimeExerciseBaseInteractor @Inject constructor(
    private val generateWorkoutAudioInteractor: GenerateWorkoutAudioInteractor,
    private val generateAdditionalAudioInteractor: GenerateAdditionalAudioInteractor,
    private val mergeAdjacentSilentAudioInteractor: MergeAdjacentSilentAudioInteractor
) {

    /**
     * A null nameAudio becomes an empty info list through listOfNotNull. timeAudio is forwarded as
     * is, even when null.
     */
    operator fun invoke(
        exerciseAudioConfig: ExerciseAudioConfig,
        nameAudio: Audio?,
        timeAudio: Audio?,
        timeLeftAudios: List<Audio>
    ): List<Audio> {
        return mergeAdjacentSilentAudioInteractor(
            audios = generateWorkoutAudioInteractor(
                exerciseType = ExerciseType.TIME,
                exerciseInfoAudio = listOfNotNull(nameAudio),
                timeOrRepetitionAudio = timeAudio,
                exerciseAudioConfig = exerciseAudioConfig,
                createAdditionalAudio = { freeSpace, hasInstruction ->
                    generateAdditionalAudioInteractor(
                        freeSpace = freeSpace,
                        timeLeftAudios = timeLeftAudios,
                        hasInstruction = hasInstruction,
                        exerciseDurationMillis = exerciseAudioConfig.exerciseDurationMillis,
                        tips = exerciseAudioConfig.tips,
                        motivation = exerciseAudioConfig.motivation,
                    )
                },
            ),
        )
    }
}
