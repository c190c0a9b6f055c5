/*
 * Holds a stored composable lambda that calls ActiveStreakIcon with 24 dp and a 32 dp size
 * modifier.
 */
package com.zenlevan.ui.workout.streaks.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val activeStreakDayIcon = @Composable {
    ActiveStreakIcon(24.dp, Modifier.size(32.dp))
}
