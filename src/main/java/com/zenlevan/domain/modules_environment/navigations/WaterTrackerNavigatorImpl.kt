/*
 * Routes the water tracker module's rate-us request to the app's global rate-us dialog
 * destination, packing the optional trigger id into the navigation arguments.
 */
package com.zenlevan.domain.modules_environment.navigations

import androidx.navigation.NavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.feature.feedback.rate_us.RateUsEDialog
import com.zenlevan.water_tracker.environment.WaterTrackerNavigator
import javax.inject.Inject

class WaterTrackerNavigatorImpl @Inject constructor() : WaterTrackerNavigator {

    override fun navigateToRateUsE(navController: NavController, triggerId: String?) {
        // A null triggerId is passed unchanged to createParams.
        val bundle = RateUsEDialog.createParams(triggerId)
        navController.navigateSafe(R.id.action_global_rate_us_e, bundle)
    }
}
