/*
 * Passes the given throwable to GlobalExceptionLogger.logException. Calling it takes a collector
 * of nullable ImageBitmap values alongside the error.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

internal class PlayerBlurredFrameErrorHandler {

    operator fun invoke(
        collector: FlowCollector<ImageBitmap?>,
        throwable: Throwable,
    ) {
        GlobalExceptionLogger.logException(throwable)
    }
}
