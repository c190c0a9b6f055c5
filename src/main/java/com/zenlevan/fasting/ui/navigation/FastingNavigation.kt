/*
 * Builds one navigation graph for the fasting feature's screens and bottom sheet, starting at the
 * caller-chosen route. Each destination reads its arguments from its route object and closes by
 * popping the shared nav controller. The main screen falls back to the parent's back handler when
 * nothing can be popped. A separately obtained navigator adds its own destinations to the same
 * graph last.
 */
package com.zenlevan.fasting.ui.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenlevan.fasting.di.rememberFastingNavigator
import com.zenlevan.fasting.environment.FastingInternalFlowActions
import com.zenlevan.fasting.ui.body_status.BodyStatusScreen
import com.zenlevan.fasting.ui.complete.FastingCompleteScreen
import com.zenlevan.fasting.ui.eating_window.EatingWindowDialog
import com.zenlevan.fasting.ui.fasting.FastingScreen
import com.zenlevan.fasting.ui.history.FastingHistoryScreen
import com.zenlevan.fasting.ui.plans.FastingPlansScreen
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.bottomSheet
import tech.torravel.fitapps_compose_core.navigation.composable
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_core.navigation.slideFromBottom
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent

/**
 * The source and showNewNavigation values reach only the main fasting screen; startDestination
 * decides which route is shown first.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
public fun FastingNavigation(
    parentOnBack: () -> Unit,
    internalFlowActions: FastingInternalFlowActions,
    modifier: Modifier = Modifier,
    source: String = "",
    showNewNavigation: Boolean = false,
    startDestination: String = FastingRoutes.FastingMain.route
) {
    // Obtained before the graph is built so it can add its destinations through the builder at the
    // end.
    val fastingNavigator = rememberFastingNavigator()
    // The bottom-sheet destination gets a transparent, flat container, so its look comes only from
    // the dialog's own content.
    NavigationComponent(
        startDestination,
        modifier,
        bottomSheetBackground = Color.Transparent,
        bottomSheetElevation = 0.dp
    ) {
        composable(FastingRoutes.FastingMain, NavTransitions.none()) {
            val navController = LocalNavController.current
            // Leaves the fasting flow when there is nothing left to pop inside it
            val fastingOnBack = {
                if (!navController.popBackStack()) {
                    parentOnBack()
                }
            }
            FastingScreen(
                source = source,
                showNewNavigation = showNewNavigation,
                screenActions = rememberDebouncedFastingScreenActions(
                    onClose = fastingOnBack,
                    navController = navController,
                    internalFlowActions = internalFlowActions
                ),
                modifier = Modifier.fillMaxSize()
            )
        }

        composable(FastingRoutes.FastingComplete, NavTransitions.horizontalSlide()) {
            val navController = LocalNavController.current
            // Inside the route's scope, it is the current back stack entry, from which the route
            // reads its fasting id argument.
            val fastingId = with(FastingRoutes.FastingComplete) { it.fastingId }
            FastingCompleteScreen(
                fastingId = fastingId,
                onBack = { navController.popBackStack() }
            )
        }

        composable(FastingRoutes.BodyStatuses, NavTransitions.slideFromBottom()) {
            val navController = LocalNavController.current
            // Both values come from the same back stack entry, so they must have been passed
            // together when navigating here.
            val fastingHours = with(FastingRoutes.BodyStatuses) { it.fastingHours }
            val fastingPlanId = with(FastingRoutes.BodyStatuses) { it.fastingPlanId }
            BodyStatusScreen(
                fastingHours = fastingHours,
                fastingPlanId = fastingPlanId,
                onCloseClick = { navController.popBackStack() }
            )
        }

        bottomSheet(FastingRoutes.EatingWindow) {
            val navController = LocalNavController.current
            EatingWindowDialog(
                planId = with(FastingRoutes.EatingWindow) { it.fastingPlanId },
                onDismiss = { navController.popBackStack() }
            )
        }

        composable(FastingRoutes.FastingHistory, NavTransitions.horizontalSlide()) {
            val navController = LocalNavController.current
            FastingHistoryScreen(onCloseClick = { navController.popBackStack() })
        }

        composable(FastingRoutes.FastingPlans, NavTransitions.horizontalSlide()) {
            val navController = LocalNavController.current
            // The chosen plan's id becomes the EatingWindow argument that the bottom sheet reads
            // back as fastingPlanId.
            FastingPlansScreen(navigateToEatingWindow = { plan ->
                FastingRoutes.EatingWindow.navigate(navController, plan.id)
            })
        }

        // Passing the builder scope lets the navigator register its screens in this graph, so it
        // must run inside this block.
        fastingNavigator.setupNotificationManagerScreen(this)
    }
}
