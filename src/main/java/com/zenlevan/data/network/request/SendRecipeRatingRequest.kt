/*
 * Serializable request body holding one integer, written under the JSON key "value".
 */
package com.zenlevan.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendRecipeRatingRequest(
    val value: Int
)
