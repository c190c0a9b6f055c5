/*
 * Streams the current user as a domain User, converting each repository entity with toUser.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.model.User
import com.zenlevan.user.repository.UserDataRepository
import com.zenlevan.user.toUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUserFlowInteractor @Inject constructor(
    private val repository: UserDataRepository
) {
    operator fun invoke(): Flow<User?> {
        // A null entity stays null, so collectors can tell when no current user exists.
        return repository.getCurrentUserFlow().map { userEntity ->
            userEntity?.toUser()
        }
    }
}
