/*
 * Streams the user's session type from preferences as a non-null flow.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.model.SessionType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSessionTypeFlowInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager
) {
    operator fun invoke(): Flow<SessionType> {
        // A null emission from the preference becomes SessionType.DEFAULT, so collectors never
        // receive null.
        return userPrefsManager.sessionType.updates().map { sessionType ->
            sessionType ?: SessionType.DEFAULT
        }
    }
}
