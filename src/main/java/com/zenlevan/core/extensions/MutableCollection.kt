/*
 * Adds the element if it is absent and removes it if present, then returns the same collection.
 */
package com.zenlevan.core.extensions

fun <T> MutableCollection<T>.toggle(element: T): MutableCollection<T> = apply {
    if (contains(element)) remove(element) else add(element)
}
