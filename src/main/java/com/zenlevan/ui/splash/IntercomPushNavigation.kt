package com.zenlevan.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.torravel.fitapps_core.extention.emitGuaranteed

// Syncs user features and feature flags in parallel, then navigates to the main screen for the push.
internal suspend fun SplashViewModel.navigateToIntercomPush(scope: CoroutineScope) {
    // awaitAll rethrows the first failure, so a failed sync or flag update stops the emit below.
    listOf(
        scope.async { syncUserFeatures() },
        scope.async { actualizeFeatureFlags() },
    ).awaitAll()
    _navigateTo.emitGuaranteed(SplashNavigation.MainIntercomPush)
}
