/*
 * Builds a radar chart state once and keeps it across recompositions.
 */
@file:JvmName("RadarChartStateKt")

package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun rememberRadarChartState(
    cornersAmount: Int = 6,
    levelsAmount: Int = 5,
    points: List<RadarPoint> = emptyList(),
    levelColors: List<Color> = emptyList(),
): RadarChartState {
    // remember has no keys, so later calls with different arguments still return the state built
    // on first composition.
    return remember {
        RadarChartState(
            cornersAmount = cornersAmount,
            levelsAmount = levelsAmount,
            points = points,
            levelColors = levelColors,
        )
    }
}
