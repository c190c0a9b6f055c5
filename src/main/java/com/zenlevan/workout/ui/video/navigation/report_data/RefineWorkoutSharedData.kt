/*
 * Holds nullable workout identifiers for a refine-workout report and maps them to analytics
 * parameters.
 */
package com.zenlevan.workout.ui.video.navigation.report_data

import kotlinx.serialization.Serializable

@Serializable
data class RefineWorkoutSharedData(
    val workoutId: Int?,
    val workoutTypeId: Int?,
    val workoutTypeName: String?
) : ReportSharedData {
    /**
     * Emits three keys with nulls kept as values, workoutId under set_id and no version entry.
     */
    override fun toAnalyticsParams(): Map<String, Any?> =
        mapOf(
            "set_id" to workoutId,
            "workout_type" to workoutTypeId,
            "workout_type_name" to workoutTypeName,
        )
}
