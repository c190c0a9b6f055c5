/*
 * Emits whether the user's plan is set up, but only after the prefs flag shows the user was synced
 * after plan setup.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull

internal class GetIsPlanSetupInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
    private val getUserFlowInteractor: GetUserFlowInteractor,
) {
    operator fun invoke(): Flow<Boolean> {
        // Both flows must emit before anything comes out. Null users are dropped first. While
        // isUserSynced is false no value is emitted, so collectors wait until the flag becomes
        // true.
        return combineTransform(
            getUserFlowInteractor().filterNotNull(),
            userPrefsManager.userSyncedAfterPlanSetup.updates(),
        ) { it, isUserSynced ->
            if (isUserSynced) emit(it.isPlanSetup)
        }
    }
}
