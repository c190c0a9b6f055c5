/*
 * Function object that navigates to the change-password route on the NavController passed at
 * construction.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes

internal class NavigateChangePassword(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        SettingsRoutes.ChangePassword.navigate(navController)
    }
}
