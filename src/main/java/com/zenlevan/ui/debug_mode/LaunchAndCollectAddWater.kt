package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Запускает Debug Add Water to Tracker [Activity] на каждое значение [flow]
 * или, в случае [onlyOnce], только на первое значение.
 * */
internal suspend fun launchAndCollectAddWater(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    activity: AppCompatActivity
) {
    // take(1) stops after the first value, so collect returns; without it collection runs until
    // completion.
    val limitedFlow = if (onlyOnce) flow.take(1) else flow
    limitedFlow.collect(AddWaterToTrackerCollector(activity))
}
