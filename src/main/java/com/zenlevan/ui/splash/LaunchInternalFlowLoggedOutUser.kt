/*
 * Runs the logged-out sync and data preparation concurrently, then emits the logged-out
 * internal-flow navigation carrying the given id.
 */
package com.zenlevan.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.torravel.fitapps_core.extention.emitGuaranteed

private suspend fun SplashViewModel.launchInternalFlowLoggedOutUser(
    scope: CoroutineScope,
    internalFlowId: String
) {
    listOf(
        scope.async { syncLoggedOutState() },
        scope.async { prepareLoggedOutData() }
    ).awaitAll()
    // Reached only after both tasks finish without throwing.
    _navigateTo.emitGuaranteed(SplashNavigation.InternalFlowLoggedOutUser(internalFlowId))
}
