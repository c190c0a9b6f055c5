/*
 * Collects this flow, or only its first value when onlyOnce is true, through an
 * EditRemoteConfigCollector that opens the remote config editor.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun <T> Flow<T>.collectEditRemoteConfig(
    onlyOnce: Boolean,
    activity: AppCompatActivity,
    initializer: DebugMenuInitializer
) {
    (if (onlyOnce) take(1) else this).collect(EditRemoteConfigCollector(activity, initializer))
}
