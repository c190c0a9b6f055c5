package com.zenlevan.ui.settings

import androidx.compose.runtime.Composable
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
internal fun routeContent1(route: NavRoute) {
}

@Composable
internal fun routeContent2(route: NavRoute, fragment: SettingsFragment) {
}

@Composable
internal fun routeContent3(route: NavRoute) {
}

@Composable
internal fun routeContent4(route: NavRoute) {
}

@Composable
internal fun routeContent5(route: NavRoute, fragment: SettingsFragment) {
}

@Composable
internal fun routeContent6(route: NavRoute, fragment: SettingsFragment) {
}

@Composable
internal fun routeContent7(route: NavRoute) {
}

@Composable
internal fun routeContent8(route: NavRoute) {
}

@Composable
internal fun routeContent9(route: NavRoute) {
}

@Composable
internal fun routeContent10(route: NavRoute) {
}

@Composable
internal fun routeContent11(route: NavRoute) {
    // Reads the controller provided by the enclosing NavigationComponent. This only works during
    // composition.
    val navController = LocalNavController.current
    // Both targets are registered in the SettingsFragment graph, so these navigations resolve.
    AdvancedSettingsScreen(
        openCacheManager = OpenCacheManager(navController),
        openAccurateStepsCounting = OpenAccurateStepsCounting(navController)
    )
}

@Composable
internal fun routeContent12(route: NavRoute) {
    val navController = LocalNavController.current
    // Back returns to whichever entry opened the cache manager, normally Advanced.
    CacheManagerScreen(
        popBack = PopBackStackAction12(navController)
    )
}

@Composable
internal fun routeContent13(route: NavRoute) {
}

@Composable
internal fun routeContent14(route: NavRoute, fragment: SettingsFragment) {
    val navController = LocalNavController.current
    // Back pops one entry rather than navigating to a fixed route.
    RemindersScreen(
        popBack = PopBackStackAction14(navController)
    )
}

@Composable
internal fun routeContent15(route: NavRoute) {
}

@Composable
internal fun routeContent16(route: NavRoute) {
}

@Composable
internal fun routeContent17(route: NavRoute) {
}

@Composable
internal fun routeContent18(route: NavRoute) {
}
