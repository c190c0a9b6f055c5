/*
 * Registers the current user with Intercom by id and email, but only when a user exists and the
 * first emitted feature set includes COACHING.
 */
package com.zenlevan.domain.interactors.intercom

import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class RegisterIntercomUserIfNeedInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val intercom: IntercomManager
) {

    suspend operator fun invoke() {
        val user = getUserInteractor.invoke()
        // Only the first emission of the features flow is read, so feature changes after this call
        // do not trigger registration.
        val features = getUserFeaturesInteractor.invoke().first()
        if (user != null && UserFeature.COACHING in features) {
            intercom.registerUserWithEmail(user.id.toString(), user.email)
        }
    }
}
