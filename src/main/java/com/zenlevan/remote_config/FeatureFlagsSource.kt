/*
 * Pairs the mapped feature flags with whether they were freshly fetched or read from the cache.
 */
package com.zenlevan.remote_config

import com.zenlevan.remote_config.domain.model.FeatureFlagsConfigModel

data class FeatureFlagsSource(
    val flags: FeatureFlagsConfigModel?,
    val source: Source
) {
    enum class Source {
        NEW, CACHED
    }
}
