/*
 * Fetches media from the repository using the string parameter, then converts that result to the
 * domain Media type with MediaMapper before returning it.
 */
package tech.torravel.fitapps_workout_player.domain.interactor

import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository
import tech.torravel.fitapps_workout_player.domain.mapper.MediaMapper
import tech.torravel.fitapps_workout_player.domain.model.Media

class LoadMediaInteractor(
    private val workoutPlayerRepository: WorkoutPlayerRepository,
    private val mediaMapper: MediaMapper
) {

    suspend operator fun invoke(params: String): Media {
        return mediaMapper.map(workoutPlayerRepository.loadMedia(params))
    }
}
