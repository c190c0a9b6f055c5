/*
 * Turns a key function of index and item into a function of the index alone by looking the item up
 * in a held list.
 */
package com.zenlevan.ui.workout.detail.compose

class WorkoutPreviewItemsIndexedLambda(
    private val key: (index: Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // Reads items[index] on each call, so an index outside the list throws
        // IndexOutOfBoundsException.
        return key(index, items[index])
    }
}
