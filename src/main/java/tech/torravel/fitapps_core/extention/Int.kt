/*
 * Int versions of the pixel conversions. Each goes through the Float one and truncates with
 * toInt(), so 2.7 px becomes 2.
 */
package tech.torravel.fitapps_core.extention

fun Int.spToPx(): Int = toFloat().spToPx().toInt()

fun Int.pxToSp(): Int = toFloat().pxToSp().toInt()

fun Int.dpToPx(): Int = toFloat().dpToPx().toInt()

fun Int.pxToDp(): Int = toFloat().pxToDp().toInt()
