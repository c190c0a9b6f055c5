/*
 * Holds the water tracker's nullable on/off flag, serialized under JSON key is_on.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaterTrackerApiModel(
    @SerialName("is_on") val isOn: Boolean?
)
