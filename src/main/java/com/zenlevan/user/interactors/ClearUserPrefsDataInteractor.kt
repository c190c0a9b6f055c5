/*
 * Wipes every stored user preference by delegating to the user preferences manager's clearAll.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import javax.inject.Inject

class ClearUserPrefsDataInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager
) {
    suspend operator fun invoke() {
        userPrefsManager.clearAll()
    }
}
