/*
 * Declares the navigation hooks the workout module calls out to: building intents for notification
 * clicks and home, opening a video player from a NavController, and adding reminder destinations
 * to a graph.
 */
package com.zenlevan.workout.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder

interface WorkoutNavigation {
    fun getNotificationClickIntent(context: Context, args: Bundle): Intent
    fun navigateOpenVideoPlayer(navController: NavController, args: Bundle)
    fun getHomeIntent(context: Context): Intent
    fun setupReminderNavGraph(animatedNavGraphBuilder: AnimatedNavGraphBuilder, openIntent: (Intent) -> Unit)
}
