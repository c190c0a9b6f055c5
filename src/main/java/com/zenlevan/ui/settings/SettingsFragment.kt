package com.zenlevan.ui.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.composable
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_core.navigation.slideFromBottom
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent

/**
 * Hilt requires this annotation for the fragment to receive injected dependencies.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Composable
    override fun ScreenContent() {
        NavigationComponent(
            graphRoute = SettingsRoutes.SettingsMain.route,
            modifier = Modifier.fillMaxSize(),
            containerColor = Color.Transparent,
            elevation = 0.dp,
            builder = remember<AnimatedNavGraphBuilder.() -> Unit>(this) {
                {
                    // VideoRoutes.None gets no transition animation, the same as SettingsMain.
                    composableRoute(VideoRoutes.None, NavTransitions.none()) { route ->
                        routeContent1(route)
                    }
                    // Inside the builder, plain this is the AnimatedNavGraphBuilder, so the
                    // fragment is passed with a qualified this.
                    composableRoute(SettingsRoutes.SettingsMain, NavTransitions.none()) { route ->
                        routeContent2(route, this@SettingsFragment)
                    }
                    // Slides up from the bottom, the same transition AddEmail uses.
                    composableRoute(SettingsRoutes.CancelSubscriptionWarning, NavTransitions.slideFromBottom()) { route ->
                        routeContent3(route)
                    }
                    // Screens opened from the main settings slide in horizontally.
                    composableRoute(SettingsRoutes.ProfileSettings, NavTransitions.horizontalSlide()) { route ->
                        routeContent4(route)
                    }
                    composableRoute(SettingsRoutes.AccountSetting, NavTransitions.horizontalSlide()) { route ->
                        routeContent5(route, this@SettingsFragment)
                    }
                    composableRoute(SettingsRoutes.PlanSettings, NavTransitions.horizontalSlide()) { route ->
                        routeContent6(route, this@SettingsFragment)
                    }
                    composableRoute(SettingsRoutes.FastingPlan, NavTransitions.horizontalSlide()) { route ->
                        routeContent7(route)
                    }
                    composableRoute(SettingsRoutes.ChangePassword, NavTransitions.horizontalSlide()) { route ->
                        routeContent8(route)
                    }
                    composableRoute(SettingsRoutes.Guides, NavTransitions.horizontalSlide()) { route ->
                        routeContent9(route)
                    }
                    composableRoute(SettingsRoutes.Legal, NavTransitions.horizontalSlide()) { route ->
                        routeContent10(route)
                    }
                    composableRoute(SettingsRoutes.Advanced, NavTransitions.horizontalSlide()) { route ->
                        routeContent11(route)
                    }
                    composableRoute(SettingsRoutes.CacheManager, NavTransitions.horizontalSlide()) { route ->
                        routeContent12(route)
                    }
                    composableRoute(SettingsRoutes.AccurateStepsCounting, NavTransitions.horizontalSlide()) { route ->
                        routeContent13(route)
                    }
                    composableRoute(SettingsRoutes.Reminders, NavTransitions.horizontalSlide()) { route ->
                        routeContent14(route, this@SettingsFragment)
                    }
                    composableRoute(SettingsRoutes.MethodologySources, NavTransitions.horizontalSlide()) { route ->
                        routeContent15(route)
                    }
                    composableRoute(SettingsRoutes.Language, NavTransitions.horizontalSlide()) { route ->
                        routeContent16(route)
                    }
                    composableRoute(SettingsRoutes.PlayerSetting, NavTransitions.horizontalSlide()) { route ->
                        routeContent17(route)
                    }
                    composableRoute(SettingsRoutes.AddEmail, NavTransitions.slideFromBottom()) { route ->
                        routeContent18(route)
                    }
                }
            }
        )
    }

    companion object {

        /**
         * Built with no constructor arguments, and no fragment arguments are set here.
         */
        fun newInstance() = SettingsFragment()
    }
}

// Registers the route's transitions and adds its destination with the route's arguments and deep links
private inline fun AnimatedNavGraphBuilder.composableRoute(
    route: NavRoute,
    routeTransitions: NavTransitions?,
    crossinline content: @Composable (NavRoute) -> Unit
) {
    // Routes without arguments declare none, so the destination matches only the bare route
    // string.
    val arguments = if (route is NavRoute.WithArgs) route.createArgsDeclaration() else emptyList()
    // Null leaves any transitions already stored under this route string untouched. A later
    // registration of the same string overwrites an earlier one.
    if (routeTransitions != null) {
        transitions[route.route] = routeTransitions
    }
    // The NavBackStackEntry parameter is ignored. Content gets the declared route object, not the
    // argument values of each entry.
    composable(route.route, arguments, route.deepLinks) {
        // content must be crossinline because it is called from inside the non-inline destination
        // lambda.
        content(route)
    }
}
