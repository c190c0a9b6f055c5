/*
 * Hosts a navigation graph whose destinations can be shown either as full screens with animated
 * transitions or inside a modal bottom sheet. A bottom sheet state drives a sheet navigator, which
 * the nav controller is built on, and both the controller and the sheet state are provided to
 * every composable below. The caller's builder lambda fills a graph builder that also records
 * per-route transitions, and NavHost then asks each back stack entry for its own transitions
 * before falling back to the default. An optional effect gets the controller in a coroutine.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.rememberFixedNavController

/**
 * The default sheet shape takes the theme's large shape with square bottom corners, and the
 * default content color is derived from whatever sheet background is passed.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Suppress("LongParameterList")
@Composable
public fun NavigationComponent(
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    route: String? = null,
    defaultTransition: NavTransitions = NavTransitions.horizontalSlide(),
    bottomSheetShape: Shape = MaterialTheme.shapes.large.copy(
        bottomEnd = CornerSize(0f),
        bottomStart = CornerSize(0f),
    ),
    bottomSheetBackground: Color = MaterialTheme.colors.surface,
    bottomSheetScrimColor: Color = Color.Black.copy(alpha = 0.5f),
    bottomSheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    bottomSheetContentColor: Color = contentColorFor(backgroundColor = bottomSheetBackground),
    effect: (suspend CoroutineScope.(NavController) -> Unit)? = null,
    builder: AnimatedNavGraphBuilder.() -> Unit
) {
    // The sheet starts hidden and skips the half-expanded stop, so it is either hidden or fully
    // expanded.
    val bottomState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val bottomNavigator = remember(bottomState) {
        BottomSheetNavigator(sheetState = bottomState)
    }
    // The sheet navigator is handed over here so the controller can route bottom sheet
    // destinations to it.
    val controller = rememberFixedNavController(bottomNavigator)

    CompositionLocalProvider(
        LocalNavController provides controller,
        LocalModalBottomSheetState provides bottomState
    ) {
        // Keyed on route and startDestination, so changing either makes a new builder and, through
        // the key below, a rebuilt graph.
        val navGraphBuilder: AnimatedNavGraphBuilder = remember(route, startDestination) {
            AnimatedNavGraphBuilder(
                navigatorProvider = controller.navigatorProvider,
                startDestination = startDestination,
                route = route
            )
        }

        // With a null effect no coroutine is launched, and if the effect later becomes null the
        // running one leaves composition and is cancelled.
        effect?.let { builderEffect ->
            val effectSafe by rememberUpdatedState(newValue = builderEffect)
            // Keyed only on the controller, so passing a new lambda on recomposition does not
            // relaunch it; it runs once per controller.
            LaunchedEffect(key1 = controller) {
                effectSafe(controller)
            }
        }

        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomNavigator,
            sheetShape = bottomSheetShape,
            sheetElevation = bottomSheetElevation,
            sheetBackgroundColor = bottomSheetBackground,
            sheetContentColor = bottomSheetContentColor,
            scrimColor = bottomSheetScrimColor
        ) {
            // The caller's builder must run before build(), or the graph would have no
            // destinations and no registered transitions.
            val graph = remember(key1 = navGraphBuilder) {
                navGraphBuilder.builder()
                navGraphBuilder.build()
            }
            NavHost(
                navController = controller,
                graph = graph,
                modifier = modifier,
                contentAlignment = contentAlignment,
                enterTransition = {
                    targetState.withTransition(defaultTransition, navGraphBuilder) {
                        // The entering entry decides both enter and exit, so going from A to B
                        // uses B's transitions when B registered any.
                        this@NavHost.enterTransition()
                    }
                },
                exitTransition = {
                    targetState.withTransition(defaultTransition, navGraphBuilder) {
                        this@NavHost.exitTransition()
                    }
                },
                popEnterTransition = {
                    initialState.withTransition(defaultTransition, navGraphBuilder) {
                        // On pop the entry being left decides, so going back from B to A again
                        // uses B's transitions.
                        this@NavHost.popEnterTransition()
                    }
                },
                popExitTransition = {
                    initialState.withTransition(defaultTransition, navGraphBuilder) {
                        this@NavHost.popExitTransition()
                    }
                }
            )
        }
    }
}

// Uses the transitions registered for the entry's route, falling back to the default ones
private inline fun <T> NavBackStackEntry.withTransition(
    defaultTransition: NavTransitions,
    builder: AnimatedNavGraphBuilder,
    function: NavTransitions.() -> T,
) = destination.route?.let { builder.transitions[it] }?.function() ?: defaultTransition.function()
