package tech.torravel.fitapps_selector.utils

/**
 * Null maps to 0; otherwise the absolute hash is used, so -42 becomes 42.
 */
internal fun Any?.generateViewId(): Int {
    return Math.abs(this?.hashCode() ?: 0)
}
