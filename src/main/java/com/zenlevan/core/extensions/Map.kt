/*
 * Drops entries with null values, which narrows the value type to non-null.
 */
package com.zenlevan.core.extensions

fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    return mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
