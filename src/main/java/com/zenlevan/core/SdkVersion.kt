package com.zenlevan.core

import android.os.Build

/**
 * Each check reads SDK_INT on every call. isLessAndroid12 is the exact negation of
 * isAtLeastAndroid12.
 */
object SdkVersion {
    fun isAtLeastAndroid14() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    fun isAtLeastAndroid13() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isAtLeastAndroid12() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun isAtLeastAndroid10() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isLessAndroid12() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
}
