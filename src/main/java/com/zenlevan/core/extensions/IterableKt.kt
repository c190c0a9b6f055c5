package com.zenlevan.core.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Sorts an iterable according to an order of the target items.
 *
 * This function sorts the elements of the iterable based on the order defined by the [items] list.
 * The [transformer] function is used to extract the comparison key from each element in the iterable.
 * Elements whose transformed key is not present in the [items] list will be treated as having the same
 * position, placed before all other elements in the sorted order.
 *
 * @param E The type of elements in the iterable.
 * @param R The type of the items in the [items] list and the type of the key extracted by the [transformer].
 * @param items The list of items defining the target order for sorting.
 * @param transformer A function that extracts the comparison key from an element of type [E].
 * @return A new list of elements of type [E], sorted according to the order of items in the [items] list.
 */
fun <E, R> Iterable<E>.sortedByItems(items: List<R>, transformer: (E) -> R): List<E> {
  // If items repeat, the last index wins, because associate overwrites earlier keys.
  val indexMap = items.withIndex().associate { it.value to it.index }
  // Keys not in items give null, which sortedBy places first. The sort is stable, so ties keep
  // their input order.
  return sortedBy { indexMap[transformer(it)] }
}

/**
 * Asynchronously applies a [mapper] function to each element of the iterable concurrently.
 *
 * This function is like the standard `map` function, but it processes elements concurrently
 * using coroutines.
 *
 * It's important to note that this function will execute a `mapper` for each element in a separate
 * coroutine.
 *
 * @param E The type of elements in the original iterable.
 * @param R The type of elements in the resulting list after applying the [mapper].
 * @param mapper A suspending function that transforms an element of type [E] into an element of type [R].
 * @return A [List] containing the results of applying the [mapper] to the original iterable elements.
 *
 * Returns an empty list if the original iterable is empty.
 *
 * @throws Exception if any of the `async` coroutines in the `mapper` throw an exception.
 */
suspend fun <E, R> Iterable<E>.mapAsync(mapper: suspend (E) -> R) = coroutineScope {
  // Results keep the input order. If one mapper fails, coroutineScope cancels the other coroutines
  // and then rethrows that exception.
  map { async { mapper(it) } }.awaitAll()
}
