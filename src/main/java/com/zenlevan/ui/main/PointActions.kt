/*
 * Defines a closed set of actions, so a when over them can cover every case without an else
 * branch.
 */
package com.zenlevan.ui.main

import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo

sealed class PointActions {

    data object ShowLegalPopup : PointActions()

    data object StartPedometer : PointActions()

    data object ShowBatteryOptimizationDialog : PointActions()

    data object LaunchInternalFlow : PointActions()

    data object ShowWelcomeWorkout : PointActions()

    /**
     * The only action here that carries data.
     */
    data class ShowRateUsDialog(val rateUsInfo: RateUsInfo) : PointActions()
}
