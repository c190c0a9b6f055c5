/*
 * A flow collector that calls onMissing whenever it receives a null user.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.user.model.User
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class UserMissingCollector(
    private val onMissing: () -> Unit
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        currentCoroutineContext().ensureActive()

        // A non-null user is skipped, and each repeated null calls onMissing again.
        if (value == null) onMissing()
    }
}
