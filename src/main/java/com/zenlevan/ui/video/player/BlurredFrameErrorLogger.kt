/*
 * Forwards a blurred-frame error to the app-wide exception logger.
 */
package com.zenlevan.ui.video.player

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

internal fun logBlurredFrameError(
    error: Throwable,
) {
    GlobalExceptionLogger.logException(error)
}
