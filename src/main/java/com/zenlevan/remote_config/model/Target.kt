/*
 * Describes a LegalConfig's audience filters as JSON string lists and a paid flag.
 */
package com.zenlevan.remote_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field is nullable, so a null list stays distinct from an empty list for whoever reads it.
 */
@Serializable
data class Target(
    @SerialName("created_on")
    val createdOn: List<String>?,
    @SerialName("client_platform")
    val clientPlatform: List<String>?,
    @SerialName("payment_platform")
    val paymentPlatform: List<String>?,
    @SerialName("is_paid")
    val isPaid: Boolean?
)
