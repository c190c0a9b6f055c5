/*
 * Domain form of a legal policy config; when the mapper finds no target, the platform lists and
 * isPaid are null and shouldShowForAllUser is true.
 */
package com.zenlevan.policies.domain.model

import com.zenlevan.core.models.Platform
import java.time.LocalDateTime

data class LegalPoliciesConfig(
    val updatedAt: LocalDateTime?,
    val url: String,
    val consentType: ConsentType?,
    val userPlatform: List<Platform>?,
    val userPaymentPlatform: List<Platform>?,
    val createdOnPlatform: List<Platform>?,
    val isPaid: Boolean?,
    val shouldShowForAllUser: Boolean = false,
)
