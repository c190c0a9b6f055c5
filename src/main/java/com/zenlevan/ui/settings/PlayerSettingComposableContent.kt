/*
 * Shows the player settings screen for a SettingsRoutes.PlayerSetting route, passing it shared
 * data read from the back-stack entry and a back action over the current navigation controller.
 */
package com.zenlevan.ui.settings

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import com.zenlevan.workout.ui.settings.PlayerSettingsScreen
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class PlayerSettingComposableContent(
    private val route: NavRoute,
    private val stackEntry: NavBackStackEntry,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        val route = route as SettingsRoutes.PlayerSetting
        val localNavController = LocalNavController.current
        // Runs with the cast route as the implicit receiver, so the call can use route members
        // while reading from the entry; it is not remembered, so it runs again on each
        // recomposition.
        val playerSettingData = with(route) { stackEntry.getPlayerSettingSharedData() }
        val onBackClick = remember(localNavController) {
            PlayerSettingPopBackStack(localNavController)
        }
        PlayerSettingsScreen(playerSettingData, onBackClick)
    }
}
