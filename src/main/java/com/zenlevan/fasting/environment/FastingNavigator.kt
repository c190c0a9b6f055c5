/*
 * Lets the host register the notification manager screen into an animated navigation graph.
 */
package com.zenlevan.fasting.environment

import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder

interface FastingNavigator {

    fun setupNotificationManagerScreen(
        animatedNavGraphBuilder: AnimatedNavGraphBuilder
    )
}
