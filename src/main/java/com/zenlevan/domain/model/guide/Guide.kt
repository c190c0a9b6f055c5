/*
 * Holds a guide's id, internal and display names, purchase flag, preview, product id and nullable
 * download URL.
 */
package com.zenlevan.domain.model.guide

data class Guide(
    val id: Int,
    val downloadUrl: String?,
    val internalName: String,
    val isPurchased: Boolean,
    val name: String,
    val preview: String,
    val productId: String
)
