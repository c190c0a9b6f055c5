/*
 * Holds one guide decoded from JSON, mapping snake_case keys onto Kotlin properties.
 */
package com.zenlevan.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only download_url may be null; every key lacks a default, so each must be present.
 */
@Serializable
data class GuideApiModel(
    val id: Int,
    @SerialName("download_url")val downloadUrl: String?,
    @SerialName("internal_name")val internalName: String,
    @SerialName("is_purchased")val isPurchased: Boolean,
    val name: String,
    val preview: String,
    @SerialName("android_product")val androidProduct: String,
)
