/*
 * User payment state and platforms; userPlatform defaults to ANDROID when it is not passed.
 */
package com.zenlevan.policies.domain.model

import com.zenlevan.core.models.Platform

data class UserLegal(
    val isUserPaid: Boolean,
    val userPaymentPlatform: Platform?,
    val userPlatform: Platform? = Platform.ANDROID,
    val createdOnPlatform: Platform?,
)
