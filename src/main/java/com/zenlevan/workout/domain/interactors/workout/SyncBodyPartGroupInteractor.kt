/*
 * Passes the gender key, which may be null, to the repository's body part group sync.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class SyncBodyPartGroupInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(userGenderKey: String?) {
        workoutsRepository.syncBodyPartGroup(userGenderKey)
    }
}
