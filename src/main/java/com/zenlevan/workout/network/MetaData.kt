package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paging block ("meta") of the completed workouts history.
 */
@Serializable
data class MetaData(
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("per_page")
    val perPage: Int,
    @SerialName("total")
    val total: Int,
    @SerialName("last_page")
    val lastPage: Int
)
