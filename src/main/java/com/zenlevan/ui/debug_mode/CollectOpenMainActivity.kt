/*
 * Collects this flow, or only its first value when onlyOnce is true, through an
 * OpenMainActivityCollector that starts MainActivity.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun <T> Flow<T>.collectOpenMainActivity(
    onlyOnce: Boolean, activity: AppCompatActivity
) {
    (if (onlyOnce) take(1) else this).collect(OpenMainActivityCollector(activity))
}
