/*
 * Picks one random finish track by mapping the workout-finish category's stored tracks and
 * dropping those the mapper rejects.
 */
package com.zenlevan.workout.domain.interactors.workout.audio

import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory
import com.zenlevan.workout.domain.AudioTrack
import com.zenlevan.workout.domain.mappers.AudioTrackMapper
import com.zenlevan.workout.repository.MultimediaRepository
import javax.inject.Inject

class GetWorkoutFinishAudioInteractor @Inject constructor(
    private val audioTrackMapper: AudioTrackMapper,
    private val multimediaRepository: MultimediaRepository,
) {
    suspend operator fun invoke(): AudioTrack? {
        val finishTracks = audioTrackMapper
            .map(multimediaRepository.getAudioTracksByType(AudioTrackCategory.WORKOUT_FINISH.key))
            .filterNotNull()
            .randomOrNull()
        return finishTracks
    }
}
