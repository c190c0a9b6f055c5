/*
 * Serializable domain form of feature flags: a typed config plus the A/B variant string.
 */
package com.zenlevan.remote_config.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagsConfigModel(
    val config: ConfigModel,
    val inAppAbTestVariant: String,
)
