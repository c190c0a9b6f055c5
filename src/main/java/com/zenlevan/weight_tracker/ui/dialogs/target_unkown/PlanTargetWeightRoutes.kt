/*
 * Pairs each step of the target-weight planning flow with the string resource shown as its dialog
 * header.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown

import common.R

enum class PlanTargetWeightRoutes(
    val headerResId: Int
) {
    CurrentWeight(
        R.string.weight_tracker_dialog_header_today
    ),
    TargetWeight(
        R.string.weight_tracker_dialog_header_target
    )
}
