/*
 * Feeds app errors into a ForbiddenErrorCollector; with onlyOnce only the first error is handled,
 * otherwise every error until the flow ends.
 */
package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.data.AppError

suspend internal fun <T : AppError> launchAndCollectErrors(
    flow: Flow<T>,
    onlyOnce: Boolean,
    activity: MainActivity,
) {
    (if (onlyOnce) flow.take(1) else flow).collect(ForbiddenErrorCollector(activity))
}
