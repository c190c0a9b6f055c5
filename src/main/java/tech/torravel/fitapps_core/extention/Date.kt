/*
 * Formats dates with a new SimpleDateFormat on each call, in the default time zone; the API form
 * fixes Locale.US.
 */
package tech.torravel.fitapps_core.extention

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toDateFormat(
    format: String = "d MMM, yyyy",
    local: Locale = Locale.getDefault()
): String {
    return SimpleDateFormat(format, local).format(this)
}

fun Date.toApiFormat(): String = toDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
