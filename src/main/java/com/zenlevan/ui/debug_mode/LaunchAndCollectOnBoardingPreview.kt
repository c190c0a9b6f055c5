package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Запускает OnBoarding Preview [Activity] на каждое значение [flow]
 * или, в случае [onlyOnce], только на первое значение.
 * */
internal suspend fun launchAndCollectOnBoardingPreview(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    activity: AppCompatActivity
) {
    // take(1) finishes after the first value, so collect returns; otherwise it waits for flow to
    // complete.
    val limitedFlow = if (onlyOnce) flow.take(1) else flow
    limitedFlow.collect(OnBoardingPreviewCollector(activity))
}
