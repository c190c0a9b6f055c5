/*
 * Clears the user database and then the subscription manager's local data; if the first suspend
 * call throws, the second never runs.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class ClearUserDatabaseInteractor @Inject constructor(
    private val repository: UserDataRepository,
    private val smClient: SubscriptionManagerClient
) {

    suspend operator fun invoke() {
        repository.clearUserDatabase()
        smClient.clearLocalData()
    }
}
