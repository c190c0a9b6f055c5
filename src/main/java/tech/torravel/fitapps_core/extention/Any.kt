/*
 * Helpers for nullable receivers: a view id built from the hash, where null gives 0, and a
 * fallback value.
 */
package tech.torravel.fitapps_core.extention

import kotlin.math.abs

fun Any?.generateViewId() = abs(this?.hashCode() ?: 0)

fun <T : Any> T?.getOr(value: T) = this ?: value
