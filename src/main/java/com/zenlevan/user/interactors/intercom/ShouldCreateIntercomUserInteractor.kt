/*
 * Asks the Intercom repository whether an Intercom user should be created and returns its answer
 * unchanged.
 */
package com.zenlevan.user.interactors.intercom

import com.zenlevan.user.repository.IntercomRepository
import javax.inject.Inject

class ShouldCreateIntercomUserInteractor @Inject constructor(
    private val repository: IntercomRepository
) {
    operator suspend fun invoke(): Boolean =
        repository.shouldCreateIntercomUser()
}
