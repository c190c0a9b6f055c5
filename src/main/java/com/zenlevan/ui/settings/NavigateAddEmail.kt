/*
 * Function object that navigates to the add-email route on the NavController passed at
 * construction.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes

internal class NavigateAddEmail(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        SettingsRoutes.AddEmail.navigate(navController)
    }
}
