/*
 * Renders OccasionResultScreen with fixed sample values: metric units, the OTHER occasion, 65 to
 * 85 weights, a finish date three months from today, the date-over-graph variant and an empty
 * progress callback.
 */
package com.zenlevan.ui.onboarding.occasion_result

import androidx.compose.runtime.Composable
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.Occasion
import java.time.LocalDate

internal val occasionResultScreenLambda: @Composable() () -> Unit = {
    OccasionResultScreen(
        units = Units.METRIC,
        occasion = Occasion.OTHER,
        targetWeight = 85.0,
        currentWeight = 65.0,
        planFinishDate = LocalDate.now().plusMonths(3),
        modification = DateModification.DATE_OVER_GRAPH,
        updateLottieProgress = {},
    )
}
