/*
 * Dismisses the debug dialog on each emitted signal, or only the first when onlyOnce is set.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun Flow<Unit>.collectAndDismiss(
    onlyOnce: Boolean,
    initializer: DebugMenuInitializer,
) {
    (if (onlyOnce) take(1) else this).collect(DismissDialogCollector(initializer))
}
