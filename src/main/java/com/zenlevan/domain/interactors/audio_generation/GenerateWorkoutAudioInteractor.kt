package com.zenlevan.domain.interactors.audio_generation

import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.domain.model.ExerciseType
import com.zenlevan.workout.domain.model.getConsumedSpace
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class GenerateWorkoutAudioInteractor @Inject constructor(
    private val generateWorkoutIntroAudioInteractor: GenerateWorkoutIntroAudioInteractor,
    private val generateInstructionAudioInteractor: GenerateInstructionAudioInteractor,
) {
    operator fun invoke(
        exerciseType: ExerciseType,
        exerciseInfoAudio: List<Audio>,
        timeOrRepetitionAudio: Audio?,
        exerciseAudioConfig: ExerciseAudioConfig,
        createAdditionalAudio: (freeSpace: Long, hasInstruction: Boolean) -> List<Audio>
    ): List<Audio> {
        // Total timeline length that every result must match, give or take the tolerance checked
        // at the end.
        val fullDuration = exerciseAudioConfig.introDurationMillis + exerciseAudioConfig.exerciseDurationMillis
        val audios = mutableListOf<Audio>()
        try {
            audios.addAll(
                generateWorkoutIntroAudioInteractor.invoke(
                    introDurationMillis = exerciseAudioConfig.introDurationMillis,
                    startAudio = exerciseAudioConfig.startAudio,
                    exerciseType = exerciseType,
                    exerciseInfoAudio = exerciseInfoAudio,
                    timeOrRepetitionAudio = timeOrRepetitionAudio
                )
            )
        } catch (e: IllegalStateException) {
            // it is important to never reach this code
            GlobalExceptionLogger.logException(IllegalArgumentException(e.message.toString()))
            // if it is happened better to have an audio with at least one part of audio will be silent
            audios.add(Audio.silent(exerciseAudioConfig.introDurationMillis))
        }

        // Finish audio is only used for TIME exercises, so REPETITION exercises never end with it
        // even when it is configured.
        val hasFinishAudio = exerciseAudioConfig.finishAudio != null && exerciseType == ExerciseType.TIME

        // This is a local function, so each call reads the current list. The second call already
        // subtracts the instruction audio added in between.
        fun getFreeSpace(): Long {
            // if finish audio is present: all the free space except for the end will be occupied by instruction and additional audios.
            return fullDuration - audios.getConsumedSpace() - (if (hasFinishAudio) exerciseAudioConfig.finishAudio!!.durationMillis else 0L)
        }

        val instruction = generateInstructionAudioInteractor.invoke(
            instructionAudio = exerciseAudioConfig.instructionAudio,
            freeSpace = getFreeSpace()
        )

        audios.addAll(instruction)

        audios.addAll(
            createAdditionalAudio.invoke(
                getFreeSpace(),
                instruction.isNotEmpty()
            )
        )

        // The finish audio is added last so it closes the timeline. Its length was held back by
        // getFreeSpace.
        if (hasFinishAudio) {
            audios.add(exerciseAudioConfig.finishAudio!!)
        }

        val currentDuration = audios.getConsumedSpace()

        if (currentDuration > fullDuration) {
            throw IllegalStateException("Result duration is more than expected! Duration: ${audios.getConsumedSpace()} ms expected: $fullDuration ms")
        }

        val leftTime = fullDuration - currentDuration

        // we can make a mistake on a few milliseconds. It is ok.
        if (leftTime > 100L) {
            throw IllegalStateException("Result duration is less than expected! Duration: ${audios.getConsumedSpace()} ms expected: $fullDuration ms")
        }

        // after cropping there are some received from subtraction left.
        if (leftTime > 0) {
            // In order for the total duration of the audio to match, add the remaining spare time
            audios.add(
                audios.lastIndex,
                Audio.silent(leftTime)
            )
        }

        return audios
    }
}
