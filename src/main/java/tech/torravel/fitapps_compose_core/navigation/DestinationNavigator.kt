/*
 * Contract for objects that perform their own navigation on a given NavController.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NavController

interface DestinationNavigator {
    fun navigate(navController: NavController)
}
