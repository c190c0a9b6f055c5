@file:JvmName("ConstantsKt")

package tech.torravel.fitapps_billing_ui.utils

const val EMPTY_VIDEO_LINK = "empty_video"
const val SCREEN_CONFIG = "screen_config"
/**
 * Sentinel value meaning that no resource id was given.
 */
const val EMPTY_RES = -1
