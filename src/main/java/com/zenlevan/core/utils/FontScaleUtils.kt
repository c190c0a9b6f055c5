/*
 * Maps the system font scale to a named size bucket, and can cap an activity's font scale by
 * overriding its configuration.
 */
package com.zenlevan.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

object FontScaleUtils {
    fun getUserFontSize(fontScale: Float): String = when {
        fontScale.toDouble() <= 0.80 -> "extraSmall"
        fontScale.toDouble() <= 0.90 -> "small"
        fontScale.toDouble() <= 1.00 -> "medium"
        fontScale.toDouble() <= 1.25 -> "large"
        // The 1.4 cap doubles as a bucket bound, so 1.3 is extraLarge while 1.5 is
        // extraExtraLarge.
        fontScale <= EXTRA_LARGE_MAX_VALUE -> "extraLarge"
        fontScale.toDouble() <= 1.70 -> "extraExtraLarge"
        else -> "extraExtraExtraLarge"
    }

    /**
     * applyOverrideConfiguration throws once the activity's resources have been created, so this
     * must run before that, with the incoming base context.
     */
    fun limitMaxFontScale(activity: Activity, newBase: Context?, maxFontScale: Float = EXTRA_LARGE_MAX_VALUE) {
        val fontScale = newBase?.resources?.configuration?.fontScale
        if (fontScale != null && fontScale > maxFontScale) {
            // Copies newBase's configuration so that only the font scale changes.
            val configuration = Configuration(newBase!!.resources.configuration)
            configuration.fontScale = maxFontScale
            activity.applyOverrideConfiguration(configuration)
        }
    }

    private const val EXTRA_LARGE_MAX_VALUE = 1.4f
}
