/*
 * Registers the fasting reminders-manager screen in a navigation graph that the caller supplies.
 * The public setup method only forwards to a private builder extension. That extension adds a
 * composable destination for FastingRoutes.RemindersManager with a horizontal slide transition.
 * When the destination is shown, it reads the current NavController and Context from composition
 * locals. It then gives NotificationManagerScreen the fasting notification type, a back callback
 * and a callback that starts activities.
 */
package com.zenlevan.domain.modules_environment.navigations

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.navigation.FastingRoutes
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationManagerScreen
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.composable
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import javax.inject.Inject

class FastingNavigatorImpl @Inject constructor() : FastingNavigator {

    override fun setupNotificationManagerScreen(
        animatedNavGraphBuilder: AnimatedNavGraphBuilder,
    ) {
        animatedNavGraphBuilder.provideNotificationManagerScreen()
    }

    private fun AnimatedNavGraphBuilder.provideNotificationManagerScreen() {
        composable(
            route = FastingRoutes.RemindersManager,
            transitions = NavTransitions.horizontalSlide(),
        ) {
            val navController = LocalNavController.current
            val context = LocalContext.current

            NotificationManagerScreen(
                notificationType = NotificationItemType.FASTING,
                onBackPressed = remember(navController) { { navController.popBackStack() } },
                openIntent = remember(context) { { intent -> context.startActivity(intent) } },
            )
        }
    }
}
