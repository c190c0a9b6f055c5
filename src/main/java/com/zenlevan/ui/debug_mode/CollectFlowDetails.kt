/*
 * Opens a details screen for each emitted InternalFlow; with onlyOnce, take(1) ends collection
 * after the first flow.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import com.zenlevan.domain.model.testania.InternalFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun Flow<InternalFlow>.collectFlowDetails(
    onlyOnce: Boolean,
    activity: AppCompatActivity,
    initializer: DebugMenuInitializer,
) {
    (if (onlyOnce) take(1) else this).collect(FlowDetailsCollector(activity, initializer))
}
