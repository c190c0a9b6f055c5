/*
 * Function object that navigates to the profile settings route on the NavController passed at
 * construction.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes

internal class NavigateProfileSettings(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        SettingsRoutes.ProfileSettings.navigate(navController)
    }
}
