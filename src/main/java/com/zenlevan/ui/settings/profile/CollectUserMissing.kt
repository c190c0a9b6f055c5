/*
 * Calls onMissing each time the source emits a null user.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectUserMissing(
    source: Flow<User?>,
    onlyOnce: Boolean,
    onMissing: () -> Unit
) {
    (if (onlyOnce) source.take(1) else source)
        .collect(UserMissingCollector(onMissing))
}
