package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Показывает [toast] на каждое значение [flow]
 * или, в случае [onlyOnce], только на первое значение.
 * */
internal suspend fun launchAndCollectToasts(
    flow: Flow<String>,
    onlyOnce: Boolean,
    activity: AppCompatActivity
) {
    // take(1) ends collection after one toast; otherwise collect runs until flow completes.
    val limitedFlow = if (onlyOnce) flow.take(1) else flow
    limitedFlow.collect(ToastCollector(activity))
}
