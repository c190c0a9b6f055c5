/*
 * Holds a course's id, purchase flag, name, preview, product id and nullable access URL.
 */
package com.zenlevan.domain.model.course

data class Course(
    val id: Int,
    val isPurchased: Boolean,
    val name: String,
    val accessUrl : String?,
    val preview : String,
    val productId: String
)
