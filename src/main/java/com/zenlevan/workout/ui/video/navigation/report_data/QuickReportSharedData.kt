/*
 * Carries nullable workout and exercise identifiers for a quick report and turns them into an
 * analytics parameter map when asked.
 */
package com.zenlevan.workout.ui.video.navigation.report_data

import kotlinx.serialization.Serializable

@Serializable
data class QuickReportSharedData(
    val workoutId: Int?,
    val workoutTypeId: Int?,
    val workoutTypeInternalName: String?,
    val exerciseId: String?,
    val workoutProgress: Int?
) : ReportSharedData {
    /**
     * Every key is present even when its value is null, workoutId is sent as set_id, and version
     * is always the fixed string DEFAULT.
     */
    override fun toAnalyticsParams(): Map<String, Any?> =
        mapOf(
            "set_id" to workoutId,
            "workout_type" to workoutTypeId,
            "workout_type_name" to workoutTypeInternalName,
            "exercise_id" to exerciseId,
            "workout_progress" to workoutProgress,
            "version" to "DEFAULT"
        )
}
