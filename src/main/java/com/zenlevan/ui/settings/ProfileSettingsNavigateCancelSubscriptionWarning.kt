/*
 * Function object that, when invoked, opens the cancel-subscription warning route on the
 * NavController it was built with.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes

internal class ProfileSettingsNavigateCancelSubscriptionWarning(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        SettingsRoutes.CancelSubscriptionWarning.navigate(navController)
    }
}
