/*
 * Connects the workout module to app-level navigation through three jobs. It sends the user to the
 * video player through a navigation action. It builds MainActivity intents for notification clicks
 * and for the home screen. It also registers the workout reminders-manager destination in an
 * animated graph. Unlike the fasting version, this destination reads no Context. It starts intents
 * only through the openIntent callback that the caller of setupReminderNavGraph provides.
 */
package com.zenlevan.domain.modules_environment.navigations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationManagerScreen
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.workout.navigation.WorkoutNavigation
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.composable
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import javax.inject.Inject

class WorkoutNavigationImpl @Inject constructor() : WorkoutNavigation {

    /**
     * The caller's bundle is passed on unchanged as the action's arguments.
     */
    override fun navigateOpenVideoPlayer(navController: NavController, args: Bundle) {
        navController.navigateSafe(
            resId = R.id.action_global_open_video_player,
            args = args,
        )
    }

    /**
     * The intent comes entirely from MainActivity's factory, which receives the same args bundle.
     */
    override fun getNotificationClickIntent(context: Context, args: Bundle): Intent {
        return MainActivity.createVideoPlayerIntent(context, args)
    }

    override fun setupReminderNavGraph(
        animatedNavGraphBuilder: AnimatedNavGraphBuilder,
        openIntent: (Intent) -> Unit,
    ) {
        // The openIntent callback is captured by the builder extension and reaches the screen
        // untouched.
        animatedNavGraphBuilder.navigateToReminder(openIntent)
    }


    override fun getHomeIntent(context: Context): Intent {
        return MainActivity.createHomeIntent(context)
    }

    private fun AnimatedNavGraphBuilder.navigateToReminder(openIntent: (Intent) -> Unit) {
        composable(
            route = VideoRoutes.ReminderManager,
            transitions = NavTransitions.horizontalSlide(),
        ) {
            val navController = LocalNavController.current

            NotificationManagerScreen(
                notificationType = NotificationItemType.WORKOUT,
                onBackPressed = remember(navController) { { navController.popBackStack() } },
                openIntent = openIntent,
            )
        }
    }
}
