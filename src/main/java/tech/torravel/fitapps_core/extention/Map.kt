/*
 * Compares two maps by size and per-key values.
 */
package tech.torravel.fitapps_core.extention

/**
 * Returns false for null or differing sizes. Otherwise it compares each entry's value with
 * map[key] using equals.
 */
infix fun <K, V> Map<K, V>.isSame(map: Map<K, V>?): Boolean {
    if (map == null || size != map.size) return false

    return entries.all { it.value == map[it.key] }
}
