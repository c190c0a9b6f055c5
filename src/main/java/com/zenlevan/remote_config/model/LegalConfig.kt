/*
 * Holds one legal-consent entry decoded by kotlinx.serialization from snake_case JSON keys,
 * optionally carrying a Target.
 */
package com.zenlevan.remote_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestamp and URL stay raw strings and are never parsed here.
 */
@Serializable
data class LegalConfig(
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("consent_type")
    val consentType: String,
    @SerialName("highlight_url")
    val highlightUrl: String,
    @SerialName("target")
    val target: Target?
)
