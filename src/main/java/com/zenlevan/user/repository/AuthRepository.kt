/*
 * Supplies BaseAuthRepository with three relative endpoint paths and, in handleNewUser, parses the
 * returned user data and then runs the new-user steps in a fixed order.
 */
package com.zenlevan.user.repository

import com.zenlevan.core.serialization.appJson
import com.zenlevan.user.interactors.HandleNewUserInteractor
import com.zenlevan.user.interactors.user_features.SyncUserFeaturesInteractor
import com.zenlevan.user.network.model.UserApiModel
import com.google.gson.JsonElement
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_loginflow.data.network.AuthApiService
import tech.torravel.fitapps_loginflow.data.repository.BaseAuthRepository

@Singleton
internal class AuthRepository @Inject constructor(
    apiService: AuthApiService,
    private val userDataRepository: UserDataRepository,
    private val handleNewUserInteractor: HandleNewUserInteractor,
    private val syncUserFeaturesInteractor: SyncUserFeaturesInteractor,
) : BaseAuthRepository(apiService) {

    override val pathToSignIn: String = "sign-in"
    override val pathToRestorePassword: String = "user/restore-password"
    override val pathToChangePassword: String = "user/change-password"

    override suspend fun handleNewUser(token: String?, data: JsonElement?) {
        // The Gson element is turned back into JSON text so that appJson can decode it into
        // UserApiModel.
        val userApiModel = appJson.decodeFromString<UserApiModel>(data?.toString().orEmpty())
        // The new-user interactor gets the token and the parsed model first, then features are
        // synced and web analytics fetched, one call after another.
        handleNewUserInteractor(token, userApiModel)
        syncUserFeaturesInteractor()
        userDataRepository.getWebUserAnalytics()
    }
}
