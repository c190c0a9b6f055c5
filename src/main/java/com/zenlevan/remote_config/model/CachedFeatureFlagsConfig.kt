/*
 * Pairs cached feature flags, which may be null, with their creation time under snake_case names.
 * The Json instance must register a contextual LocalDateTime serializer.
 */
package com.zenlevan.remote_config.model

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CachedFeatureFlagsConfig(
    @SerialName("feature_flags")
    val featureFlags: FeatureFlagsConfig?,
    @SerialName("created_on")
    @Contextual
    val createdOn: LocalDateTime,
)
