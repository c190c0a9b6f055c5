/*
 * Wraps a list of integers in one serializable object whose only field is named "data".
 */
package com.zenlevan.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class PurchasedCoursesRequest(
    val data: List<Int>
)
