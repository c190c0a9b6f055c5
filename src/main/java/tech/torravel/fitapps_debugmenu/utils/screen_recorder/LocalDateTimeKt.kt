/*
 * Converts a LocalDateTime to a millisecond timestamp through DateConvertUtils.
 */
package tech.torravel.fitapps_debugmenu.utils.screen_recorder

import java.time.LocalDateTime

import tech.torravel.fitapps_core.extention.DateConvertUtils

fun LocalDateTime.toMillis(): Long {
    return DateConvertUtils.convertToTimestamp(this)
}
