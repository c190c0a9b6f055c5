package com.zenlevan.core

import android.os.Build

/**
 * Each getter reads SDK_INT on every access. isLessAndroid12 is the exact negation of
 * isAtLeastAndroid12.
 */
object SdkVersion {
    val isAtLeastAndroid14 get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    val isAtLeastAndroid13 get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    val isAtLeastAndroid12 get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    val isAtLeastAndroid10 get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    val isLessAndroid12 get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
}
