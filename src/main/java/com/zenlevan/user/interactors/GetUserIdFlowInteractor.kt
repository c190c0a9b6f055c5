package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetUserIdFlowInteractor @Inject constructor(
    val repository: UserDataRepository,
    private val userPrefsManager: UserPrefsManager
) {
    operator fun invoke(): Flow<Int?> {
        // Without an auth token there is no user id; otherwise wait for the first stored one
        return userPrefsManager.authToken.updates().map { authToken ->
            if (authToken != null) {
                // Suspends until a non-null id is stored; meanwhile later token changes, including
                // a cleared token, are not emitted.
                repository.getCurrentUserIdFlow().filterNotNull().first()
            } else {
                null
            }
        }
    }
}
