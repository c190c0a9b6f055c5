/*
 * Maps each settings route to the UI drawn for it, with one function called from each destination
 * that SettingsFragment registers. Most build a per-route content value from the route, and
 * sometimes the fragment, and then call it with the animation scope and back stack entry. A few
 * call a destination function directly with the route and entry. The advanced, cache manager and
 * reminders screens instead read the NavController from LocalNavController and pass small callback
 * classes that either navigate or pop the back stack.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationManagerScreen
import com.zenlevan.ui.settings.advanced.AdvancedSettingScreen
import com.zenlevan.ui.settings.advanced.cache.ClearCacheScreen
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

/**
 * The body is empty, so this route shows nothing when it is on top.
 */
@Composable
internal fun AnimatedContentScope.videoNoneRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
}

@Composable
internal fun AnimatedContentScope.settingsMainRouteContent(route: NavRoute, stackEntry: NavBackStackEntry, fragment: SettingsFragment) {
    // The content is built from the route and the fragment, then called with this scope as
    // receiver and the back stack entry.
    SettingsMainComposable(route, fragment)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.cancelSubscriptionWarningRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    CancelSubscriptionWarningComposable(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.profileSettingsRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    ProfileSettingsComposable(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.accountSettingRouteContent(route: NavRoute, stackEntry: NavBackStackEntry, fragment: SettingsFragment) {
    AccountSettingsComposable(route, fragment)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.planSettingsRouteContent(route: NavRoute, stackEntry: NavBackStackEntry, fragment: SettingsFragment) {
    PlanSettingsComposable(route, fragment)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.fastingPlanRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Fasting plan, change password and guides pass the entry straight to a destination function
    // instead of building a content value.
    FastingPlanDestination(route, stackEntry)
}

@Composable
internal fun AnimatedContentScope.changePasswordRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    ChangePasswordDestination(route, stackEntry)
}

@Composable
internal fun AnimatedContentScope.guidesRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    GuidesDestination(route, stackEntry)
}

@Composable
internal fun AnimatedContentScope.legalRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    LegalRouteContent(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.advancedRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Reads the controller provided by the surrounding navigation host. Both callbacks capture it,
    // so their clicks navigate inside this same graph.
    val navController = LocalNavController.current
    AdvancedSettingScreen(
        onCacheManagerClick = OpenCacheManager(navController),
        onAccurateStepClick = OpenAccurateStepsCounting(navController)
    )
}

@Composable
internal fun AnimatedContentScope.cacheManagerRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Going back pops this graph's back stack, which returns to the screen that opened the cache
    // manager.
    val navController = LocalNavController.current
    ClearCacheScreen(
        onGoBack = CacheManagerPopBackStackAction(navController)
    )
}

@Composable
internal fun AnimatedContentScope.accurateStepsCountingRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Accurate steps counting builds its content from the route alone and ignores the fragment.
    AccurateStepsRouteContent(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.remindersRouteContent(route: NavRoute, stackEntry: NavBackStackEntry, fragment: SettingsFragment) {
    // The back callback pops the same controller's stack.
    val navController = LocalNavController.current
    // All reminder types are listed, and the fragment is passed to StartActivityForIntent for the
    // screen's third callback.
    NotificationManagerScreen(
        NotificationItemType.ALL,
        RemindersPopBackStackAction(navController),
        StartActivityForIntent(fragment)
    )
}

@Composable
internal fun AnimatedContentScope.methodologySourcesRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    MethodologySourcesComposable(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.languageRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    LanguageComposable(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.playerSettingRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    PlayerSettingComposable(route)(this, stackEntry)
}

@Composable
internal fun AnimatedContentScope.addEmailRouteContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Add email builds its content from the route like the other route-only screens.
    SettingsAddEmailComposable(route)(this, stackEntry)
}
