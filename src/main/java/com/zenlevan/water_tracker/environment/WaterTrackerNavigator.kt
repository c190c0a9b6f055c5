/*
 * Declares one navigation action that takes a NavController and an optional trigger id.
 */
package com.zenlevan.water_tracker.environment

import androidx.navigation.NavController

interface WaterTrackerNavigator {

    fun navigateToRateUsE(
        navController: NavController,
        triggerId: String?,
    )
}
