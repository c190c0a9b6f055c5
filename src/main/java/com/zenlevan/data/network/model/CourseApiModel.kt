/*
 * Decodes one course entry, mapping snake_case JSON keys through SerialName; only accessUrl may be
 * null or absent.
 */
package com.zenlevan.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CourseApiModel(
    val id: Int,
    @SerialName("is_purchased") val isPurchased: Boolean,
    val name: String,
    @SerialName("access_url") val accessUrl: String?,
    val preview: String,
    @SerialName("android_product") val androidProduct: String
)
