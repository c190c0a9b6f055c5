/*
 * Runs actualizeFeatureFlagsInteractor as a suspending SplashViewModel step; navigation awaits it
 * before emitting.
 */
package com.zenlevan.ui.splash

internal suspend fun SplashViewModel.actualizeFeatureFlags() {
    actualizeFeatureFlagsInteractor()
}
