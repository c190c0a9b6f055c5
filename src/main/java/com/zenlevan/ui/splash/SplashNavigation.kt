package com.zenlevan.ui.splash

/**
 * Where the splash screen sends the user; SplashViewModel emits it and SplashActivity opens the
 * matching activity.
 */
sealed interface SplashNavigation {

    /** Signed in: the main screen. */
    data object Main : SplashNavigation

    /** Signed in through an AppsFlyer deep link token: the main screen, asking for notifications. */
    data object MainDeepLink : SplashNavigation

    /** Signed out: the start screen. */
    data object Start : SplashNavigation

    /** Opened from an Intercom push: the main screen with the Intercom chat. */
    data object MainIntercomPush : SplashNavigation

    /** A push's internal flow for a signed-out user: run from the start screen. */
    data class InternalFlowLoggedOutUser(val flowId: String) : SplashNavigation

    /** A push's internal flow for a signed-in user: run from the main screen. */
    data class InternalFlowExistingLoggedInUser(val flowId: String) : SplashNavigation
}
