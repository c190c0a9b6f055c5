/*
 * Extension functions on Float: unit conversions are handed to ConvertUtils, and rounding and
 * fraction extraction are handed to NumberUtils. The pixel helpers convert between pixels and sp
 * or dp using the system display metrics.
 */
package tech.torravel.fitapps_core.extention

import android.content.res.Resources
import android.util.TypedValue
import java.math.RoundingMode
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_core.utils.NumberUtils

fun Float.inchToCm(): Float {
    return ConvertUtils.inchToCm(this)
}

fun Float.cmToInch(): Float {
    return ConvertUtils.cmToInch(this)
}

fun Float.meterToKm(): Float {
    // Divides by 1000 and then rounds to one decimal place. For example, 1250 m becomes 1.25
    // before rounding.
    return (this / 1000).round(1)
}

fun Float.ozToMl(): Float {
    return ConvertUtils.ozToMl(this)
}

fun Float.mlToOz(): Float {
    return ConvertUtils.mlToOz(this)
}

fun Float.ozToGram(): Float {
    return ConvertUtils.ozToGram(this)
}

fun Float.gramToOz(): Float {
    return ConvertUtils.gramToOz(this)
}

fun Float.kgToLbs(): Float {
    return ConvertUtils.kgToLbs(this)
}

fun Float.lbsToKg(): Float {
    return ConvertUtils.lbsToKg(this)
}

fun Float.round(decimalPlace: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): Float {
    return NumberUtils.round(toString().toDouble(), decimalPlace, roundingMode).toFloat()
}

fun Float.fractionPart(maxDecimalPlace: Int = 1): Int {
    return NumberUtils.fractionPart(this, maxDecimalPlace)
}

/**
 * Uses Resources.getSystem(), so the scale comes from system-wide metrics and not from a
 * particular context's configuration.
 */
fun Float.spToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/**
 * Divides by the pixel size of one sp, which is the inverse of spToPx.
 */
fun Float.pxToSp(): Float = this / 1f.spToPx()

fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Float.pxToDp(): Float = this / 1f.dpToPx()
