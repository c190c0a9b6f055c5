/*
 * Wraps one integer progress value in a kotlinx.serialization data class.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ProgressRequest(
    val progress: Int
)
