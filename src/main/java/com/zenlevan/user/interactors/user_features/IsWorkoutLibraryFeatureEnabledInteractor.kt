/*
 * Maps the user's feature flow to a boolean flow that emits true whenever WORKOUT_LIBRARY appears
 * among the current features.
 */
package com.zenlevan.user.interactors.user_features

import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class IsWorkoutLibraryFeatureEnabledInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor
) {
    operator fun invoke() = getUserFeaturesInteractor()
        .map { userFeatures -> userFeatures.any { it == UserFeature.WORKOUT_LIBRARY } }
}
