/*
 * Context helpers: real screen height in dp, and forcing the hosting activity into portrait when
 * it is landscape.
 */
package com.zenlevan.components.utils.extentions

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.extention.getRealScreenSizeInDp

fun Context.getRealScreenHeightInDp(): Int = getRealScreenSizeInDp().y

fun Context.setPortraitOrientationIfNeeded(orientation: Int) {
    // Any other orientation value leaves the requested orientation untouched.
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        findActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
