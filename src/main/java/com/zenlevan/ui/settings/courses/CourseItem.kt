/*
 * Holds one course's display and purchase data, with a nullable access link and price.
 */
package com.zenlevan.ui.settings.courses

data class CourseItem(
    val id: Int,
    val productId: String,
    val isPurchased: Boolean,
    val preview: String,
    val name: String,
    val accessUrl: String?,
    val priceText: String?,
)
