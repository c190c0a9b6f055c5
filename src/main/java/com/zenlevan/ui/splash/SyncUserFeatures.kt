/*
 * Wraps trySyncUserFeatures as a suspending step; navigation awaits it alongside the feature flag
 * step.
 */
package com.zenlevan.ui.splash

internal suspend fun SplashViewModel.syncUserFeatures() {
    trySyncUserFeatures()
}
