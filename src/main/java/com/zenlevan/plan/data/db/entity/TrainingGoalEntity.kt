/*
 * Holds one training goal: its display text, a preview, and nullable lists of required tasks and
 * of required and recommended workout ids.
 */
package com.zenlevan.plan.data.db.entity

data class TrainingGoalEntity(
    val id: Int,
    val internalName: String,
    val name: String,
    val description: String?,
    val preview: String,
    val requiredTasks: List<String>?,
    val requiredWorkoutsId: List<Int>?,
    val recommendedWorkoutsId: List<Int>?,
) {
    companion object {
        const val NAME_EMPTY = ""
        const val INTERNAL_NAME_EMPTY = "empty"
    }
}
