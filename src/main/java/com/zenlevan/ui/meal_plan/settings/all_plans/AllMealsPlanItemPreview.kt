/*
 * Renders AllMealsPlanItem once with a hard-coded sample Diet and an empty callback, so the
 * composable can be displayed without a view model.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import tech.torravel.fitapps_meal_planner.domain.model.Diet

@Composable
fun AllMealsPlanItemPreview() {
    // The Diet timestamp comes from LocalDateTime.now(), so it differs on every call.
    AllMealsPlanItem(
        Diet(
            101,
            "Test",
            "Balanced",
            "A balanced diet pattern based on recommendations from health authorities. " +
                    "A balanced diet pattern based on recommendations from health authorities.",
            "https://cdn.example/meal_planner/plans_preview/standard-2x.png",
            20,
            30,
            50,
            LocalDateTime.now(),
            true
        ),
        {}
    )
}
