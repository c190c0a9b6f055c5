/*
 * Passes values of any type to a CopyToClipboardCollector built from initializer and activity, or
 * only the first when onlyOnce is set.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun <T> Flow<T>.collectWithActivity(
    onlyOnce: Boolean,
    initializer: DebugMenuInitializer,
    activity: AppCompatActivity,
) {
    (if (onlyOnce) take(1) else this).collect(CopyToClipboardCollector(initializer, activity))
}
