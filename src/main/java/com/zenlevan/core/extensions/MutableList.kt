/*
 * Edits list items in place; move inserts at the target index as counted after the item has been
 * removed.
 */
package com.zenlevan.core.extensions

fun <T> MutableList<T>.replaceAt(index: Int, item: T) {
    removeAt(index)
    add(index, item)
}

fun <T> MutableList<T>.move(from: Int, to: Int) {
    add(to, removeAt(from))
}
