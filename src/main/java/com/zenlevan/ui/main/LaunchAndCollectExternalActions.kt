/*
 * Routes external actions into an ExternalActionCollector; onlyOnce limits collection to the first
 * action, even if that action is null or ignored.
 */
package com.zenlevan.ui.main

import com.zenlevan.ui.main.external_start.ExternalAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend internal fun <T : ExternalAction?> launchAndCollectExternalActions(
    flow: Flow<T>,
    onlyOnce: Boolean,
    activity: MainActivity,
) {
    (if (onlyOnce) flow.take(1) else flow).collect(ExternalActionCollector(activity))
}
