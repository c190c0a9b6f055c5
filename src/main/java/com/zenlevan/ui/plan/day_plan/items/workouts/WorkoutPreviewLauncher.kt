/*
 * Sends a Bundle flow into WorkoutPreviewCollector, turning its emissions into player navigation.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * With onlyOnce, take(1) ends collection after the first emission, so at most one navigation
 * happens.
 */
internal suspend fun <T : Bundle> Flow<T>.collectWorkoutPreview(
    onlyOnce: Boolean,
    model: PlanWorkoutViewModel,
    navigator: WorkoutCardNavigator
) {
    (if (onlyOnce) take(1) else this).collect(
        WorkoutPreviewCollector(model, navigator)
    )
}
