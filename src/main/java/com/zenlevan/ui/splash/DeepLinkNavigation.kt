package com.zenlevan.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.torravel.fitapps_core.extention.emitGuaranteed

// Syncs user features and feature flags in parallel, then emits the given navigation.
internal suspend fun SplashViewModel.navigateTo(
    scope: CoroutineScope,
    navigation: SplashNavigation,
) {
    // Both jobs must finish first; if either throws, awaitAll rethrows and nothing is emitted.
    listOf(
        scope.async { syncUserFeatures() },
        scope.async { actualizeFeatureFlags() },
    ).awaitAll()
    _navigateTo.emitGuaranteed(navigation)
}
