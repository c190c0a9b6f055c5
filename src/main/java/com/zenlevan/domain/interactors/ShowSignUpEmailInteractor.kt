/*
 * Chooses how the sign-up email screen behaves, based on the remote flag. A debug preference
 * returns HIDE before the flag is even read.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor
import com.zenlevan.remote_config.domain.model.ConfigModel
import com.zenlevan.user.model.User
import javax.inject.Inject

class ShowSignUpEmailInteractor @Inject constructor(
    private val getFeatureFlagsInteractor: GetFeatureFlagsInteractor,
    private val debugPrefManager: ZenleVanDebugPrefsManager,
) {

    suspend operator fun invoke(
        user: User? = null,
        force: Boolean = false,
    ): ConfigModel.SignUpEmail {
        if (debugPrefManager.skipSignUpEmail) {
            return ConfigModel.SignUpEmail.HIDE
        }

        val signUpEmail = getFeatureFlagsInteractor().signUpEmail

        // With force the user is ignored: SHOW_PAID becomes SHOW_SKIP and any other flag value
        // passes through unchanged.
        return if (force) {
            when (signUpEmail) {
                ConfigModel.SignUpEmail.SHOW_PAID -> ConfigModel.SignUpEmail.SHOW_SKIP
                else -> signUpEmail
            }
        } else {
            // Without force, the screen is hidden if the user already has a non-empty email, or if
            // a known unpaid user would get SHOW_PAID. A null user keeps the flag value.
            if (user?.email?.isNotEmpty() == true ||
                (user != null && !user.isPaid && signUpEmail == ConfigModel.SignUpEmail.SHOW_PAID)
            ) {
                ConfigModel.SignUpEmail.HIDE
            } else {
                signUpEmail
            }
        }
    }
}
