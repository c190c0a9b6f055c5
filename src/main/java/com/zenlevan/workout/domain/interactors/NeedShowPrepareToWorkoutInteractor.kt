/*
 * Decides from the remote feature flags whether the prepare-to-workout step should be shown.
 */
package com.zenlevan.workout.domain.interactors

import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor
import com.zenlevan.remote_config.domain.model.ConfigModel
import javax.inject.Inject

class NeedShowPrepareToWorkoutInteractor @Inject constructor(
    private val getFeatureFlagsInteractor: GetFeatureFlagsInteractor
) {
    suspend operator fun invoke(): Boolean {
        val config = getFeatureFlagsInteractor.invoke()
        // Only variant A gives true; any other prepareUsers value gives false.
        return config.prepareUsers == ConfigModel.PrepareUsers.A
    }
}
