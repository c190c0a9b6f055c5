/*
 * Clears both multimedia caches in one suspend call, this module's repository first and then the
 * player library's media cache; both the full data wipe and the cache reload reuse it.
 */
package com.zenlevan.workout.domain.interactors

import com.zenlevan.workout.repository.MultimediaRepository
import javax.inject.Inject
import tech.torravel.fitapps_workout_player.domain.interactor.ClearMediaCacheInteractor

class ClearWorkoutPlayerMultimediaCacheInteractor @Inject constructor(
    private val multimediaRepository: MultimediaRepository,
    private val clearMediaCacheInteractor: ClearMediaCacheInteractor
) {
    suspend operator fun invoke() {
        multimediaRepository.clearCache()
        clearMediaCacheInteractor()
    }
}
