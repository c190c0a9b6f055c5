package com.zenlevan.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.torravel.fitapps_core.extention.emitGuaranteed

internal suspend fun SplashViewModel.launchNavigation(
    scope: CoroutineScope,
    navigateTo: SplashNavigation,
) {
    // User features and feature flags are loaded in parallel before navigating
    val jobs = listOf(
        scope.async { trySyncUserFeatures() },
        scope.async { actualizeFeatureFlagsInteractor() },
    )

    // A failure in either job is rethrown here, so no navigation is emitted.
    jobs.awaitAll()

    // Reached only after both loads have completed.
    _navigateTo.emitGuaranteed(navigateTo)
}
