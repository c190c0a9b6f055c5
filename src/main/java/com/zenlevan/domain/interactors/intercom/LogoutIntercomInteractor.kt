/*
 * Logs the user out of Intercom. Stored Intercom user data is cleared through the repository
 * first, then the SDK session ends.
 */
package com.zenlevan.domain.interactors.intercom

import com.zenlevan.user.repository.IntercomRepository
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

class LogoutIntercomInteractor @Inject constructor(
    private val intercomRepository: IntercomRepository,
) {
    suspend operator fun invoke() {
        intercomRepository.clearIntercomUserData()
        Intercom.client().logout()
    }
}
