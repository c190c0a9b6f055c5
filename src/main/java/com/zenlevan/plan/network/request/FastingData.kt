/*
 * Serializable fasting entry holding nullable hours and a start time string, sent under the key
 * start.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data class FastingData(
    val hours: Int?,
    @SerialName("start")
    val startTime: String?
)
