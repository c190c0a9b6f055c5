/*
 * Requests the audio tracks for a workout type and discards them, so the call runs only for what
 * the repository does while loading.
 */
package com.zenlevan.workout.domain.interactors.workout.audio

import com.zenlevan.workout.repository.MultimediaRepository
import javax.inject.Inject

class PrepareAudioFilesInteractor @Inject constructor(
    private val multimediaRepository: MultimediaRepository
) {
    suspend operator fun invoke(workoutTypeId: Int) {
        multimediaRepository.getAudioTracksForWorkout(workoutTypeId)
    }
}
