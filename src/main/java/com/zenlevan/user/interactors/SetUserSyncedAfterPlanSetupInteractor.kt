/*
 * Writes the given after-plan-setup sync flag straight to UserPrefsManager, returning whatever
 * that write returns.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import tech.torravel.fitapps_core_android.data_store.set
import javax.inject.Inject

internal class SetUserSyncedAfterPlanSetupInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
) {
    suspend operator fun invoke(isSynced: Boolean) = userPrefsManager.userSyncedAfterPlanSetup.set(isSynced)
}
