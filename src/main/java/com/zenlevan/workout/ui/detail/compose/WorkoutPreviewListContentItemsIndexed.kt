package com.zenlevan.workout.ui.detail.compose

// Resolves the key of the item at the given index in an indexed lazy list
class `WorkoutPreviewListContentKt$workoutPreviewListContent$$inlined$itemsIndexed$default$1`(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
