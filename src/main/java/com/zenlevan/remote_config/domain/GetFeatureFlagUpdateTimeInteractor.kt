/*
 * Passes the repository's feature-flag update time straight through to callers, including null
 * when the repository returns none.
 */
package com.zenlevan.remote_config.domain

import com.zenlevan.remote_config.FeatureFlagsRepository
import javax.inject.Inject

class GetFeatureFlagUpdateTimeInteractor @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    suspend operator fun invoke(): String? {
        return featureFlagsRepository.getFeatureFlagUpdateTime()
    }
}
