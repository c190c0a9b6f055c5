/*
 * One radar chart point: its level and number, plus a position whose x and y the getters expose.
 */
package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

import androidx.compose.ui.geometry.Offset

data class RadarPoint(val level: Int, val number: Int, val offset: Offset = Offset.Zero) {

    val x: Float
        get() = offset.x
    val y: Float
        get() = offset.y
}
