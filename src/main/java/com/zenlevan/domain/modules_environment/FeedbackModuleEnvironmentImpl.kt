package com.zenlevan.domain.modules_environment

import com.zenlevan.feature.feedback.environment.FeedbackModuleEnvironment
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.interactors.GetUserSignUpDateTimeInteractor
import java.time.LocalDateTime
import javax.inject.Inject

internal class FeedbackModuleEnvironmentImpl @Inject constructor(
    private val getUserSignUpDateTimeInteractor: GetUserSignUpDateTimeInteractor,
    private val prefsManager: UserPrefsManager
) : FeedbackModuleEnvironment {
    override suspend fun getUserSignUpDateTime(): LocalDateTime? =
        getUserSignUpDateTimeInteractor()

    /**
     * A property getter cannot suspend, so the token is read with getBlocking on every access and
     * is not cached. Without a stored token it is empty.
     */
    override val authToken: String
        get() = prefsManager.authToken.getBlocking().orEmpty()
}
