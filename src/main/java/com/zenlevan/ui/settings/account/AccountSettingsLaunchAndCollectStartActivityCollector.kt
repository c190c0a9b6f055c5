/*
 * Opens the start activity each time a null user arrives, after confirming the collecting
 * coroutine is still active.
 */
package com.zenlevan.ui.settings.account

import com.zenlevan.user.model.User
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSettingsLaunchAndCollectStartActivityCollector(
    private val openStartActivity: () -> Unit,
) : FlowCollector<User?> {
    override suspend fun emit (
        value: User?
    ) {
        currentCoroutineContext().ensureActive()
        // Non-null users are ignored, so a signed-in user keeps the current screen in place.
        if (value == null) {
            openStartActivity.invoke()
        }
    }
}
