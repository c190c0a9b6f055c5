/*
 * Shows the reminder manager screen for a SettingsRoutes.Reminders route, listing items of type
 * ALL, with a back action over the navigation controller and a show-all action built from the
 * fragment.
 */
package com.zenlevan.ui.settings

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationManagerScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class RemindersComposableContent(
    private val route: NavRoute,
    private val stackEntry: NavBackStackEntry,
    private val fragment: SettingsFragment,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        // Throws ClassCastException if the route is of another type.
        val route = route as SettingsRoutes.Reminders
        val localNavController = LocalNavController.current
        // Fixed to ALL here; this destination takes no filter from its route.
        val itemsType = NotificationItemType.ALL
        val onBackClick = remember(localNavController) {
            RemindersPopBackStackAction(localNavController)
        }
        // Keyed on the fragment, so the show-all action is rebuilt only when a different fragment
        // instance is supplied.
        val onShowAllClick = remember(fragment) {
            StartActivityForIntent(fragment)
        }
        NotificationManagerScreen(itemsType, onBackClick, onShowAllClick)
    }
}
