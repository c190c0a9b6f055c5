/*
 * Turns the repository's current-user flow into a flow of pedometer user data that collectors can
 * observe.
 */
package com.zenlevan.domain.interactors.pedometer

import com.zenlevan.domain.mapper.UserPedometerDataMapper
import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_step_tracker.PedometerModule

class GetUserPedometerFlowInteractor @Inject constructor(
    private val repository: UserDataRepository,
    private val userMapper: UserPedometerDataMapper
) {

    operator fun invoke(): Flow<PedometerModule.UserData> {
        return repository.getCurrentUserFlow()
            .filterNotNull()
            .map(userMapper::map)
    }
}
