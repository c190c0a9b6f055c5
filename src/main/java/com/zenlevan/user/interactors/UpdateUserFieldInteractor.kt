/*
 * Sends the given fields to the user API as JSON, stores the returned user locally, and returns
 * the saved entity, so local storage follows the server's response. If the API call throws, the
 * cache and local storage are left untouched.
 */
package com.zenlevan.user.interactors

import com.zenlevan.core.serialization.toJsonObject
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.db.UserEntity
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.network.UserApiService
import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject

class UpdateUserFieldInteractor @Inject constructor(
    private val apiService: UserApiService,
    private val userDataRepository: UserDataRepository,
    private val environment: UserModuleEnvironment,
) {

    suspend operator fun invoke(requestBody: Map<String, Any>): UserEntity {
        val userApiModel = apiService.updateUserField(requestBody.toJsonObject())
        // Only requests that carry the weight key clear the weight stats cache.
        if (UserDataItem.WEIGHT.apiKey in requestBody) {
            environment.clearWeightStatsCache()
        }
        return userDataRepository.saveUserToLocalStorage(userApiModel)
    }
}
