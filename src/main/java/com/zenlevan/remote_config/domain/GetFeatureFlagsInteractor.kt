/*
 * Returns the config of the repository's feature flags, or DEFAULT_CONFIG when the flags or their
 * config are null, so callers never get null.
 */
package com.zenlevan.remote_config.domain

import com.zenlevan.remote_config.FeatureFlagsRepository
import com.zenlevan.remote_config.domain.model.ConfigModel
import javax.inject.Inject

class GetFeatureFlagsInteractor @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    suspend operator fun invoke(): ConfigModel {
        return featureFlagsRepository.getFeatureFlags()?.config ?: ConfigModel.DEFAULT_CONFIG
    }
}
