/*
 * Tells the Intercom repository that the Intercom user was created, suspending until it returns.
 */
package com.zenlevan.user.interactors.intercom

import com.zenlevan.user.repository.IntercomRepository
import javax.inject.Inject

class IntercomUserCreatedInteractor @Inject constructor(
    private val repository: IntercomRepository
) {
    suspend operator fun invoke() {
        repository.intercomUserCreated()
    }
}
