/*
 * Stores and reads two flags through IntercomPrefsManager: whether a user record has been created,
 * and whether a card was clicked. The card flag can also be observed as a Flow.
 * clearIntercomUserData wipes all of these preferences at once through clearAll.
 */
package com.zenlevan.user.repository

import com.zenlevan.user.data.IntercomPrefsManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@Singleton
class IntercomRepository @Inject constructor(
    private val intercomPrefsManager: IntercomPrefsManager,
) {

    suspend fun clearIntercomUserData() {
        intercomPrefsManager.clearAll()
    }

    suspend fun intercomUserCreated() {
        intercomPrefsManager.intercomUserCreated.set(true)
    }

    /**
     * Negates the stored flag, so this returns false once intercomUserCreated has stored true.
     */
    suspend fun shouldCreateIntercomUser(): Boolean {
        return !intercomPrefsManager.intercomUserCreated.get()
    }

    suspend fun setIntercomCardClicked(isCardClicked: Boolean) {
        intercomPrefsManager.intercomCardClicked.set(isCardClicked)
    }

    fun intercomCardClickedFlow(): Flow<Boolean> {
        return intercomPrefsManager.intercomCardClicked.updates()
    }
}
