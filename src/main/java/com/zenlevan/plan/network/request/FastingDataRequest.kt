/*
 * Serializable wrapper that nests a nullable FastingData under the fasting key.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.Serializable

@Serializable
 data class FastingDataRequest (
    val fasting: FastingData?,
)
