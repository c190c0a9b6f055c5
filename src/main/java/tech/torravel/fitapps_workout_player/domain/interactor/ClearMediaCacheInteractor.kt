/*
 * Clears the FFmpeg cache and then the media cache through the repository, one after the other.
 */
package tech.torravel.fitapps_workout_player.domain.interactor

import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository

class ClearMediaCacheInteractor(
    private val workoutPlayerRepository: WorkoutPlayerRepository
) {

    suspend operator fun invoke() {
        workoutPlayerRepository.clearFfmpegCache()
        workoutPlayerRepository.clearMediaCache()
    }
}
