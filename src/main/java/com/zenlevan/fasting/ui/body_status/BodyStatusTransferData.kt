/*
 * Holds the plan ID and fasting hours that createBundle puts into fragment arguments.
 */
package com.zenlevan.fasting.ui.body_status

import kotlinx.serialization.Serializable

@Serializable
data class BodyStatusTransferData(
    val planId: Int,
    val fastingHours: Int
)
