/*
 * Registers a newly signed-up user on the device and returns the saved entity, running on the IO
 * dispatcher. Local data is cleared first. Then the analytics user id, sign-up time and auth token
 * are written, the sign-up version is updated, and the API model is persisted last.
 */
package com.zenlevan.user.interactors

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.data.DataSaverPrefsManager
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.db.UserEntity
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.model.ClearDataMode
import com.zenlevan.user.network.model.UserApiModel
import com.zenlevan.user.repository.UserDataRepository
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class HandleNewUserInteractor @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val userPrefsManager: UserPrefsManager,
    private val updateUserSignUpVersionInteractor: UpdateUserSignUpVersionInteractor,
    private val userDataRepository: UserDataRepository,
    private val dataSaverPrefsManager: DataSaverPrefsManager,
    private val userModuleEnvironment: Provider<UserModuleEnvironment>,
) {
    suspend operator fun invoke(
        token: String?,
        userApiModel: UserApiModel?,
    ): UserEntity = withContext(Dispatchers.IO) {
        if (token == null || userApiModel == null) {
            // Either input missing aborts before any local data is cleared or written.
            throw IllegalArgumentException()
        }

        clearUserLocalData(userApiModel.id)
        analyticsTracker.setUserId(userApiModel.id.toString())
        // Both preferences are written in a single transaction.
        userPrefsManager.withTransaction {
            set(userPrefsManager.userSignUpDateTime, LocalDateTime.now())
            set(userPrefsManager.authToken, token)
        }
        updateUserSignUpVersionInteractor()
        return@withContext userDataRepository.saveUserToLocalStorage(userApiModel)
    }

    private suspend fun clearUserLocalData(userId: Int) {
        val environment = userModuleEnvironment.get()
        val lastUserId = dataSaverPrefsManager.userId.get()

        // This clear happens on every sign-up, while the SAFE clear below is added only when the
        // stored id differs from the new one.
        environment.clearUserLocalData(ClearDataMode.NOT_SAFE)

        when (lastUserId) {
            0 -> dataSaverPrefsManager.userId.set(userId) // If first signUp.
            userId -> Unit // If same user.
            else -> {
                // Example: with stored id 5, signing up id 7 also clears in SAFE mode and stores
                // 7, while stored id 7 adds nothing.
                environment.clearUserLocalData(ClearDataMode.SAFE)
                dataSaverPrefsManager.userId.set(userId)
            }
        }
    }
}
