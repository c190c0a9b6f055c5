/*
 * Hosts the settings area as one Compose navigation graph inside a Hilt-injected fragment.
 * ScreenContent builds a NavigationComponent that starts at the main settings route. It registers
 * each destination through composableRoute, which records the route's transition, declares its
 * arguments and deep links, and provides the back stack entry as a composition local. Each
 * destination draws its UI through a matching route-content function, and several of them also
 * receive this fragment. The cancel-subscription warning and add-email screens slide in from the
 * bottom, the main and video-none routes use no transition, and the rest slide horizontally.
 */
package com.zenlevan.ui.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_core.navigation.slideFromBottom
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent

/**
 * The annotation makes Hilt generate the Hilt_SettingsFragment base class, which performs field
 * injection for this fragment.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Draws the fragment's whole UI as a single navigation host, so each settings screen is a
     * destination inside it and not a separate fragment.
     */
    @Composable
    override fun ScreenContent() {
        // The builder lambda is remembered with the fragment as key. Recompositions therefore
        // reuse the same graph definition, and a new one is built only for a different fragment
        // instance.
        NavigationComponent(
            startDestination = SettingsRoutes.SettingsMain.route,
            modifier = Modifier.fillMaxSize(),
            builder = remember<AnimatedNavGraphBuilder.() -> Unit>(this) {
                {
                    // VideoRoutes.None is registered in this graph with content that draws
                    // nothing.
                    composableRoute(VideoRoutes.None, NavTransitions.none()) { route, entry ->
                        videoNoneRouteContent(route, entry)
                    }
                    // This is the start destination. It, the account, plan and reminders
                    // destinations get the fragment so their content can reach the host.
                    composableRoute(SettingsRoutes.SettingsMain, NavTransitions.none()) { route, entry ->
                        settingsMainRouteContent(route, entry, this@SettingsFragment)
                    }
                    // Slide-from-bottom is used here and for AddEmail, while the other child
                    // screens below slide horizontally.
                    composableRoute(SettingsRoutes.CancelSubscriptionWarning, NavTransitions.slideFromBottom()) { route, entry ->
                        cancelSubscriptionWarningRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.ProfileSettings, NavTransitions.horizontalSlide()) { route, entry ->
                        profileSettingsRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.AccountSetting, NavTransitions.horizontalSlide()) { route, entry ->
                        accountSettingRouteContent(route, entry, this@SettingsFragment)
                    }
                    composableRoute(SettingsRoutes.PlanSettings, NavTransitions.horizontalSlide()) { route, entry ->
                        planSettingsRouteContent(route, entry, this@SettingsFragment)
                    }
                    composableRoute(SettingsRoutes.FastingPlan, NavTransitions.horizontalSlide()) { route, entry ->
                        fastingPlanRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.ChangePassword, NavTransitions.horizontalSlide()) { route, entry ->
                        changePasswordRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.Guides, NavTransitions.horizontalSlide()) { route, entry ->
                        guidesRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.Legal, NavTransitions.horizontalSlide()) { route, entry ->
                        legalRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.Advanced, NavTransitions.horizontalSlide()) { route, entry ->
                        advancedRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.CacheManager, NavTransitions.horizontalSlide()) { route, entry ->
                        cacheManagerRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.AccurateStepsCounting, NavTransitions.horizontalSlide()) { route, entry ->
                        accurateStepsCountingRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.Reminders, NavTransitions.horizontalSlide()) { route, entry ->
                        remindersRouteContent(route, entry, this@SettingsFragment)
                    }
                    composableRoute(SettingsRoutes.MethodologySources, NavTransitions.horizontalSlide()) { route, entry ->
                        methodologySourcesRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.Language, NavTransitions.horizontalSlide()) { route, entry ->
                        languageRouteContent(route, entry)
                    }
                    composableRoute(SettingsRoutes.PlayerSetting, NavTransitions.horizontalSlide()) { route, entry ->
                        playerSettingRouteContent(route, entry)
                    }
                    // This is the last destination. Any route not registered in this builder
                    // cannot be navigated to inside this host.
                    composableRoute(SettingsRoutes.AddEmail, NavTransitions.slideFromBottom()) { route, entry ->
                        addEmailRouteContent(route, entry)
                    }
                }
            }
        )
    }

    /**
     * Provides a plain factory for hosts that create the fragment in code.
     */
    companion object {

        /**
         * It passes no arguments, so the graph always opens at SettingsMain.
         */
        fun newInstance() = SettingsFragment()
    }
}

// Registers the route's transitions and adds its destination with the route's arguments and deep links
private inline fun AnimatedNavGraphBuilder.composableRoute(
    route: NavRoute,
    routeTransitions: NavTransitions?,
    crossinline content: @Composable AnimatedContentScope.(NavRoute, NavBackStackEntry) -> Unit
) {
    // Only routes of type NavRoute.WithArgs declare arguments. Every other route gets an empty
    // list and is registered without arguments.
    val arguments = if (route is NavRoute.WithArgs) route.createArgsDeclaration() else emptyList()
    // The transitions store is keyed by the route string, so a non-null value replaces any earlier
    // entry for the same route. A null value leaves it untouched.
    if (routeTransitions != null) {
        transitions[route.route] = routeTransitions
    }
    // Content gets the declared route object and the entry, which is also provided as
    // LocalNavBackStackEntry.
    composable(route.route, arguments, route.deepLinks) { entry ->
        CompositionLocalProvider(LocalNavBackStackEntry provides entry) {
            content(route, entry)
        }
    }
}
