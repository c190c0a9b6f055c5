/*
 * Wraps a nullable subscription-cancellation payload under the serialized "data" key.
 */
package com.zenlevan.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelSubscriptionUrlApiModel(
    val data: CancelSubscriptionDataApiModel?
)
