/*
 * Registers the current user with the Intercom SDK, but only when their features include coaching.
 * It takes the first emission of the features flow and asks whether creation is needed. It then
 * logs in an identified user by id, sets a non-empty email, and marks creation done.
 */
package com.zenlevan.domain.interactors.intercom

import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.interactors.intercom.IntercomUserCreatedInteractor
import com.zenlevan.user.interactors.intercom.ShouldCreateIntercomUserInteractor
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Создание/обновление Intercom юзера для юзеров с фичей коучинга
 */
class CreateIntercomUserIfNeedInteractor @Inject constructor(
    private val shouldCreateIntercomUserInteractor: ShouldCreateIntercomUserInteractor,
    private val intercomUserCreatedInteractor: IntercomUserCreatedInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {

    /**
     * Shared by both SDK calls. Success is ignored, and a failure is wrapped in a Throwable with
     * the SDK error message and logged, not thrown.
     */
    private val userRegistrationCallback = object : IntercomStatusCallback {
        override fun onSuccess() {}

        override fun onFailure(intercomError: IntercomError) {
            GlobalExceptionLogger.logException(Throwable(intercomError.errorMessage))
        }
    }

    suspend operator fun invoke() {
        val userFeatures = getUserFeaturesInteractor().first()
        if (userFeatures.none { it == UserFeature.COACHING }) return
        // Создание юзера в интеркоме
        if (shouldCreateIntercomUserInteractor()) {
            // With no user the method stops here, and the creation marker is not called.
            val user = getUserInteractor() ?: return

            Intercom.client().loginIdentifiedUser(
                Registration().withUserId(user?.id.toString()),
                userRegistrationCallback,
            )

            user?.email?.let { email ->
                if (email.isNotEmpty()) {
                    Intercom.client().updateUser(
                        UserAttributes.Builder().withEmail(email).build(),
                        userRegistrationCallback,
                    )
                }
            }

            // This is reached as soon as the SDK calls are issued, before their callbacks report.
            // So creation is marked even if registration fails later.
            intercomUserCreatedInteractor()
        }
    }
}
