/*
 * Loads a user's API model by token and lets HandleNewUserInteractor build the local user from it.
 * It then syncs features and requests web analytics before converting to the domain User. The
 * steps run in sequence, so an exception from any step skips the ones after it.
 */
package com.zenlevan.user.interactors.token

import com.zenlevan.user.toUser
import com.zenlevan.user.interactors.HandleNewUserInteractor
import com.zenlevan.user.interactors.user_features.SyncUserFeaturesInteractor
import com.zenlevan.user.model.User
import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject

class GetUserByTokenInteractor @Inject constructor(
    private val repository: UserDataRepository,
    private val handleNewUserInteractor: HandleNewUserInteractor,
    private val syncUserFeaturesInteractor: SyncUserFeaturesInteractor
) {

    suspend operator fun invoke(token: String): User {
        val user = repository.loadUserByToken(token).run {
            // The local user is created before the features are synced
            handleNewUserInteractor(token = token, userApiModel = this)
        }
        syncUserFeaturesInteractor()
        // The return value is discarded, so this call runs only for its effect.
        repository.getWebUserAnalytics()
        return user.toUser()
    }
}
