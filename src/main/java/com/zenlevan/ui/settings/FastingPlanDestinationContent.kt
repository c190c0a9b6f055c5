/*
 * Casts the route to the fasting-plan route and starts the fasting navigation flow at its plans
 * screen, passing it a back action that pops the outer navigation controller.
 */
package com.zenlevan.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.fasting.ui.navigation.FastingNavigation
import com.zenlevan.fasting.ui.navigation.FastingRoutes
import com.zenlevan.ui.internal_flow.fasting.rememberFastingInternalFlowActions
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun FastingPlanDestinationContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Throws ClassCastException when any other route type is passed in.
    val typedRoute = route as SettingsRoutes.FastingPlan
    val navController = LocalNavController.current
    // Keyed on the controller, so the same lambda survives recompositions.
    val onBackPressed: () -> Unit = remember(navController) { { navController.popBackStack() } }
    
    // The outer controller's pop is passed as parentOnBack, and FastingRoutes.FastingPlans.route
    // is given as the starting route.
    FastingNavigation(
        parentOnBack = onBackPressed,
        internalFlowActions = rememberFastingInternalFlowActions(),
        startDestination = FastingRoutes.FastingPlans.route,
    )
}
