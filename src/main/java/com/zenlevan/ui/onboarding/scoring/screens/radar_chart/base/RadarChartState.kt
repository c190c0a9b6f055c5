/*
 * Immutable settings for a radar chart: its points, corner and level counts, and level colors.
 */
package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

import androidx.compose.ui.graphics.Color

data class RadarChartState(
    val points: List<RadarPoint> = emptyList(),
    val cornersAmount: Int = 6,
    val levelsAmount: Int = 5,
    val levelColors: List<Color> = emptyList(),
)
