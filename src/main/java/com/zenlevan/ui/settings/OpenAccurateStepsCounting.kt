/*
 * Wraps a NavController as a no-argument callback that opens the accurate steps counting settings
 * route.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes

internal class OpenAccurateStepsCounting(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateToAccurateStepsCounting()
    }

    fun navigateToAccurateStepsCounting() {
        // The route object does the navigation with the given controller, so this class holds no
        // route strings of its own.
        val nextNav = SettingsRoutes.AccurateStepsCounting
        nextNav.navigate(navController)
    }
}
