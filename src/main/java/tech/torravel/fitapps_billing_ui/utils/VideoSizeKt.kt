@file:JvmName("VideoSizeKt")

package tech.torravel.fitapps_billing_ui.utils

/**
 * @return Video height in dp for the given screen height in dp
 */
internal fun calculateVideoHeightDp(screenHeightDp: Float): Int = when {
    // Thresholds run from largest to smallest and the first match wins; for example, 800 dp gives
    // 292.
    screenHeightDp >= 1366f -> 605
    screenHeightDp >= 1194f -> 492
    screenHeightDp >= 1024f -> 432
    screenHeightDp >= 840f -> 326
    screenHeightDp >= 736f -> 292
    screenHeightDp >= 720f -> 260
    else -> 240
}
