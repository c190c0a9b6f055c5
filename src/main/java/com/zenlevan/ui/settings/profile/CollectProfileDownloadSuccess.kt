/*
 * Shows a download-success toast for each Unit the source emits.
 */
package com.zenlevan.ui.settings.profile

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectProfileDownloadSuccess(
    source: Flow<Unit>,
    onlyOnce: Boolean,
    context: Context
) {
    (if (onlyOnce) source.take(1) else source)
        .collect(DownloadSuccessToastCollector(context = context))
}
