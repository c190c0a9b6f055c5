/*
 * Wraps the decoded list of guides found under the JSON key data.
 */
package com.zenlevan.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GuidesDataApiModel(
    val data: List<GuideApiModel>
)
