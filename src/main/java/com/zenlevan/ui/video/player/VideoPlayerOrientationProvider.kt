/*
 * Returns the held Configuration's orientation, read afresh on every call.
 */
package com.zenlevan.ui.video.player

import android.content.res.Configuration

internal class VideoPlayerOrientationProvider(private val configuration: Configuration) : () -> Int {
    override fun invoke() = configuration.orientation
}
