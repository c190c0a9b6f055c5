/*
 * Declares the settings navigation destinations as singleton route objects, each named by the
 * string key it passes to NavRoute. All but PlayerSetting are argument-free Simple routes.
 * PlayerSetting carries a single boolean that is written by its navigate helper and read back from
 * the back stack entry.
 */
package com.zenlevan.ui.settings.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import tech.torravel.fitapps_compose_core.navigation.NavRoute

object SettingsRoutes {
    object AccountSetting : NavRoute.Simple(key = "account_setting")
    object PlayerSetting : NavRoute.WithArgs(key = "player_setting") {
        private const val ARG_FROM_SETTINGS = "arg_from_settings"

        /**
         * Declares the boolean argument so the destination accepts it; navigate sends its value
         * under the same ARG_FROM_SETTINGS name, so the two must stay matched.
         */
        override fun createArgsDeclaration(): List<NamedNavArgument> = listOf(
            navArgument(ARG_FROM_SETTINGS) {
                type = NavType.BoolType
            }
        )

        fun navigate(
            navController: NavController,
            fromSettings: Boolean,
            builder: NavOptionsBuilder.() -> Unit = {},
        ) {
            // Sends the flag as a name-value pair along with the caller's options builder, which
            // is an empty block unless one is given.
            navController.navigateTo(
                ARG_FROM_SETTINGS to fromSettings,
                builder = builder,
            )
        }

        fun NavBackStackEntry.getPlayerSettingSharedData(): Boolean {
            // Returns false when the entry has no arguments bundle; Bundle.getBoolean also returns
            // false when the key is absent.
            return arguments?.getBoolean(ARG_FROM_SETTINGS) ?: false
        }
    }

    object CancelSubscriptionWarning : NavRoute.Simple("cancel_subscription_warning")
    object FastingPlan : NavRoute.Simple("settings_fasting_plan")
    object SettingsMain : NavRoute.Simple("settings_main")
    object Guides : NavRoute.Simple(key = "guides")

    object ProfileSettings : NavRoute.Simple("profile_settings")
    object PlanSettings : NavRoute.Simple("plan_settings")
    object Advanced : NavRoute.Simple("advanced")

    object Language : NavRoute.Simple(key = "language")

    object Reminders : NavRoute.Simple(key = "reminders")

    object CacheManager : NavRoute.Simple(key = "cache_manager")

    object ChangePassword : NavRoute.Simple(key = "change_password")

    object AddEmail : NavRoute.Simple(key = "add_email")

    object Legal : NavRoute.Simple(key = "legal")

    object AccurateStepsCounting : NavRoute.Simple(key = "accurate_steps_counting")

    object MethodologySources : NavRoute.Simple(key = "methodology_sources")
}
