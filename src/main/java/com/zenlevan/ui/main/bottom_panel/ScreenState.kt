/*
 * Which bottom-panel tabs are shown, and whether the progress badge appears.
 */
package com.zenlevan.ui.main.bottom_panel

data class ScreenState(
    val showMealPlanTab: Boolean,
    val showWaterTrackerTab: Boolean,
    val needShowProgressBadge: Boolean
)
