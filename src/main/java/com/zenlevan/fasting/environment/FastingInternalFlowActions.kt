/*
 * Contract for starting a fasting flow and registering close and progress callbacks, each tied to
 * a caller-supplied coroutine scope.
 */
package com.zenlevan.fasting.environment

import kotlinx.coroutines.CoroutineScope

interface FastingInternalFlowActions {

    suspend fun launchFlow()

    fun setupCompleteCallback(
        scope: CoroutineScope,
        onFastingFlowCloseCallback: () -> Unit
    )

    fun setupProgressCallback(
        scope: CoroutineScope,
        onProgressChanged: (Boolean) -> Unit
    )
}
