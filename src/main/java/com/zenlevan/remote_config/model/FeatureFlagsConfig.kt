/*
 * Top-level flags payload: an optional nested Config plus an optional in-app A/B test variant
 * string.
 */
package com.zenlevan.remote_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagsConfig(
    val config: Config?,
    @SerialName("in_app_ab_test_variant")
    val inAppAbTestVariant: String?
)
