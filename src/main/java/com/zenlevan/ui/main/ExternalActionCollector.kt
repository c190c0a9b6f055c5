/*
 * Reacts to each external action a flow emits. An OpenManageSubscription action sends the
 * activity's main navigation host to the manage-subscriptions destination, and every other value,
 * including null, is ignored.
 */
package com.zenlevan.ui.main

import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.main.external_start.ExternalAction
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ExternalActionCollector<T : ExternalAction?>(
    private val activity: MainActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws CancellationException once the collecting coroutine is cancelled, so no
        // navigation starts after that.
        currentCoroutineContext().ensureActive()
        when (value) {
            ExternalAction.OpenManageSubscription -> {
                activity.findNavController(R.id.nav_host_fragment).navigateSafe(R.id.action_global_open_manage_subscriptions)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
