/*
 * Deletes personal data on the server, then wipes every local store through ALL mode.
 */
package com.zenlevan.domain.interactors.clear_data

import com.zenlevan.user.model.ClearDataMode
import com.zenlevan.user.repository.UserDataRepository

import javax.inject.Inject

class DeletePersonalDataInteractor @Inject constructor(
    private val dataRepository: UserDataRepository,
    private val deleteLocalPersonalDataInteractor: DeleteLocalPersonalDataInteractor
) {
    suspend operator fun invoke() {
        // The remote deletion runs first; if it throws, no local data is cleared.
        dataRepository.deletePersonalDataRemote()
        deleteLocalPersonalDataInteractor(ClearDataMode.ALL)
    }
}
