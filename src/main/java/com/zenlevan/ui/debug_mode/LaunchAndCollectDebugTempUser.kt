package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Запускает Debug Temp User [Activity] на каждое значение [flow]
 * или, в случае [onlyOnce], только на первое значение.
 * */
internal suspend fun launchAndCollectDebugTempUser(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    activity: AppCompatActivity
) {
    // With onlyOnce, take(1) ends collection after one value; otherwise collect suspends until
    // flow completes.
    val limitedFlow = if (onlyOnce) flow.take(1) else flow
    limitedFlow.collect(DebugTempUserCollector(activity))
}
