package com.zenlevan.data.network.model

import kotlinx.serialization.Serializable

/**
 * The web page where the user cancels a web subscription; url is null when there is none.
 */
@Serializable
data class CancelSubscriptionDataApiModel(
    val url: String?
)
