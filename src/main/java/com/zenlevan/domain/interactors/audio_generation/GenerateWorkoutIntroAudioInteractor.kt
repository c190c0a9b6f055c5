package com.zenlevan.domain.interactors.audio_generation

import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseType
import com.zenlevan.workout.domain.model.getConsumedSpace
import javax.inject.Inject

class GenerateWorkoutIntroAudioInteractor @Inject constructor() {

    /**
     * The 1000 ms padding is only reserved when a start audio is present.
     */
    companion object {
        const val TIME_OR_REPETITION_AUDIO_START_PADDING = 1000L
    }

    operator fun invoke(
        introDurationMillis: Long,
        startAudio: Audio?,
        exerciseType: ExerciseType,
        exerciseInfoAudio: List<Audio>,
        timeOrRepetitionAudio: Audio?,
    ): List<Audio> {
        // With no intro time, only the start audio is kept, and REPETITION exercises do not get
        // it. Everything else is dropped.
        if (introDurationMillis <= 0L) {
            return if (startAudio != null && exerciseType != ExerciseType.REPETITION) {
                listOf(startAudio)
            } else {
                listOf()
            }
        }

        // Example: a 2000 ms start audio reserves 3000 ms. Only this amount is reserved for the
        // last two entries. The length of timeOrRepetitionAudio itself is not counted.
        val startAudioAndPaddingsDuration = startAudio?.let {
            // getting duration of timeOrRepetition audio will happen after the start audio. So, because of it we need to add padding duration for these audios
            it.durationMillis + TIME_OR_REPETITION_AUDIO_START_PADDING
        } ?: 0L

        if (startAudioAndPaddingsDuration > introDurationMillis) {
            throw IllegalStateException(
                "start audio is longer that intro. " +
                        "Intro duration: $introDurationMillis ms " +
                        "start audio duration inside intro path: $startAudioAndPaddingsDuration ms"
            )
        }

        val introAudios = mutableListOf<Audio>()

        introAudios.addAll(
            adjustExerciseInfoAudioInIntroDuration(
                exerciseInfoAudio = exerciseInfoAudio,
                introDurationMillis = introDurationMillis,
                // when we will have an adjusted exercise info - somewhere along with it on timeline will be an audio with time or repetition prolong. For this time we adjust exercise info audio
                otherAudiosDuration = startAudioAndPaddingsDuration
            )
        )

        // The silence sits between the info audios and the start audio, which pushes the start
        // audio towards the end of the intro.
        val spareTime = (introDurationMillis - introAudios.getConsumedSpace() - startAudioAndPaddingsDuration)
        if (spareTime > 0) introAudios.add(Audio.silent(spareTime))

        if (startAudio != null) {
            introAudios.add(
                startAudio
            )
        }

        if (timeOrRepetitionAudio != null) {
            introAudios.add(
                timeOrRepetitionAudio
            )
        }

        return introAudios
    }

    // remove exercise info audios if duration with start audio will be more than intro duration
    private fun adjustExerciseInfoAudioInIntroDuration(
        exerciseInfoAudio: List<Audio>,
        introDurationMillis: Long,
        otherAudiosDuration: Long
    ): List<Audio> {
        // Audios are dropped from the front, so the earliest info audios go first. The result can
        // be empty if even one does not fit.
        val audios = exerciseInfoAudio.toMutableList()

        while (
            audios.isNotEmpty() &&
            (audios.getConsumedSpace() + otherAudiosDuration) > introDurationMillis
        ) {
            audios.removeAt(index = 0)
        }

        return audios
    }
}
