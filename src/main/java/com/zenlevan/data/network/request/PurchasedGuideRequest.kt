package com.zenlevan.data.network.request

import kotlinx.serialization.Serializable

/**
 * Serialized as an object holding the guides' internal names under a data key, like
 * PurchasedCoursesRequest.
 */
@Serializable
data class PurchasedGuideRequest(
    val data: List<String>
)
