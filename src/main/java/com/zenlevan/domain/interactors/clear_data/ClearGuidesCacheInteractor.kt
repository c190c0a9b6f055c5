/*
 * Use case that, when invoked, asks the guides repository to drop its cached data, returning
 * nothing and without suspending.
 */
package com.zenlevan.domain.interactors.clear_data

import com.zenlevan.data.repository.GuidesRepository
import javax.inject.Inject

class ClearGuidesCacheInteractor @Inject constructor(
    private val guidesRepository: GuidesRepository
) {

    operator fun invoke() {
        guidesRepository.clearCache()
    }
}
