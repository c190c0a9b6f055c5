/*
 * Reads the cancel-subscription URL from the repository response.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.data.repository.DataRepository
import javax.inject.Inject

class LoadCancelSubscriptionUrlInteractor @Inject constructor(
    private val repository: DataRepository,
) {
    suspend operator fun invoke(): String? {
        // A null response, data or URL yields null.
        return repository.loadCancelSubscriptionUrl()?.data?.url
    }
}
