/*
 * Interactor that has the user data repository download personal data. Its String parameter is
 * passed straight through, and it returns nothing.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.Interactor

class DownloadPersonalDataInteractor @Inject constructor(
    private val dataRepository: UserDataRepository,
) : Interactor<String, Unit>() {

    override suspend fun execute(params: String) {
        dataRepository.downloadPersonalData(params)
    }
}
