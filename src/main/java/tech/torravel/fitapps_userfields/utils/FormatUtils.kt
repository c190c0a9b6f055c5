/*
 * Builds display text for a value with an optional unit suffix, and can give the unit part its own
 * absolute text size in pixels.
 */
package tech.torravel.fitapps_userfields.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object FormatUtils {

    fun formatValue(value: String, unit: String?, unitsTextSize: Int?): CharSequence {
        // Without a unit, the plain value is returned with no span.
        if (unit == null) return value
        val textWithUnit = SpannableString("$value $unit")
        unitsTextSize?.let {
            // For "70 kg", the unit starts at index 3, so the span covers 3 to 5.
            val i = textWithUnit.indexOf(unit)
            textWithUnit.setSpan(AbsoluteSizeSpan(it, false), i, i + unit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return textWithUnit
    }
}
