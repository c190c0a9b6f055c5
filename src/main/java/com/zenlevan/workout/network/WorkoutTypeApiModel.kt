/*
 * Describes a workout type record as received over the network, with SerialName mapping its
 * snake_case JSON keys onto camelCase properties.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under the default Json settings a missing key fails
 * decoding, even for the nullable ones; only nullable properties accept an explicit JSON null.
 */
@Serializable
data class WorkoutTypeApiModel(
    val id: Int,
    val color: String,
    val description: String?,
    val levels: Int,
    val name: String,
    @SerialName("internal_name")
    val internalName: String,
    val preview: String?,
    @SerialName("preview_compact")
    val previewCompact: String,
    @SerialName("media_url")
    val mediaUrl: String?,
    @SerialName("default_days")
    val defaultDays: List<Int>,
    @SerialName("min_workouts_per_week")
    val minWorkoutsPerWeek: Int?,
    @SerialName("max_workouts_per_week")
    val maxWorkoutsPerWeek: Int?,
    @SerialName("equipment_groups")
    val equipmentGroups: List<Int>,
    @SerialName("body_part_groups")
    val bodyPartGroups: List<Int>,
    @SerialName("is_published")
    val isPublished: Boolean?,
    @SerialName("is_premium")
    val isPremium: Boolean?
)
