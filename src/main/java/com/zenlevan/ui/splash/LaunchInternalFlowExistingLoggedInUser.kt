/*
 * Runs two startup tasks concurrently in the given scope, then emits the logged-in internal-flow
 * navigation carrying the given id.
 */
package com.zenlevan.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.torravel.fitapps_core.extention.emitGuaranteed

private suspend fun SplashViewModel.launchInternalFlowExistingLoggedInUser(
    scope: CoroutineScope,
    internalFlowId: String
) {
    // awaitAll rethrows any task's failure, which skips the navigation below.
    listOf(
        scope.async { trySyncUserFeatures() },
        scope.async { actualizeFeatureFlagsInteractor() }
    ).awaitAll()
    _navigateTo.emitGuaranteed(SplashNavigation.InternalFlowExistingLoggedInUser(internalFlowId))
}
