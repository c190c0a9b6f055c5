/*
 * Decodes the course list under a required "data" key; a missing key fails decoding.
 */
package com.zenlevan.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CoursesDataApiModel(
    val data: List<CourseApiModel>
)
