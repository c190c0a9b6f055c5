/*
 * Checks that two lists hold equal elements in the same order, comparing sizes first.
 */
package com.zenlevan.core.extensions

fun <T> List<T>.isEqual(target: List<T>): Boolean {
    if (size != target.size) return false

    forEachIndexed { index, value ->
        if (target[index] != value) return false
    }

    return true
}
