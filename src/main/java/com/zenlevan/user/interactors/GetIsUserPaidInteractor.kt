/*
 * Reports the user as paid whenever their feature set is non-empty.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class GetIsUserPaidInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {

    /**
     * For example, a set with one feature maps to true and an empty set maps to false. A new value
     * comes out on every emission of the features flow.
     */
    operator fun invoke(): Flow<Boolean> = getUserFeaturesInteractor().map { it.isNotEmpty() }
}
