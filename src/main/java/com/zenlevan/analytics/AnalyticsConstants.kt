/*
 * Holds shared analytics constants: a date-time pattern and a byte cap for logged text.
 */
package com.zenlevan.analytics

object AnalyticsConstants {
    const val DATE_WITH_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val MAX_PARAMS_TEXT_SIZE = 100L
}
