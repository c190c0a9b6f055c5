/*
 * Adapts an (index, item) key function into an index-only one by reading items[index].
 */
package com.zenlevan.ui.plan

fun <T> itemKeyOf(key: (index: Int, item: T) -> Any, items: List<T>): (index: Int) -> Any =
    { index -> key(index, items[index]) }
