/*
 * Clears the repository's stored user data first, and then the subscription manager client's local
 * data.
 */
package com.zenlevan.user.interactors.clear

import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class ClearUserDataInteractor @Inject constructor(
    private val repository: UserDataRepository,
    private val smClient: SubscriptionManagerClient
) {

    suspend operator fun invoke() {
        //delete all user details
        repository.clearUserData()
        // This runs only after the repository clear returns, so if that call throws, the local
        // subscription data is left in place.
        smClient.clearLocalData()
    }
}
