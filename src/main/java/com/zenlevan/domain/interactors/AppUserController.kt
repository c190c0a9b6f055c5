/*
 * Fulfils the UserController contract using a stored access token as its only state.
 * saveUserTokens writes the token, the existence check reads it, and syncUser loads the user for
 * that token and passes the result to the new-user handler.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.interactors.HandleNewUserInteractor
import com.zenlevan.user.repository.UserDataRepository
import tech.torravel.fitapps_billing.subs_manager.UserController
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import javax.inject.Inject

internal class AppUserController @Inject constructor(
    private val prefsManager: UserPrefsManager,
    private val repository: UserDataRepository,
    private val handleNewUserInteractor: HandleNewUserInteractor,
) : UserController {
    /**
     * Checks presence only, so any non-null value, even an empty string, counts as an existing
     * token.
     */
    override suspend fun isUserTokenExist(): Boolean =
        prefsManager.authToken.get() != null

    override suspend fun saveUserTokens(accessToken: String, refreshToken: String) {
        // Only the access token is persisted, and refreshToken is not stored here.
        prefsManager.authToken.set(accessToken)
    }

    override suspend fun syncUser() {
        // With no stored token there is nothing to sync, so the method returns silently;
        // saveUserTokens must run first.
        val authToken = prefsManager.authToken.get() ?: return
        val userModel = repository.loadUserByToken(token = authToken)
        handleNewUserInteractor.invoke(token = authToken, userModel)
    }
}
