package com.zenlevan.fasting.ui.plans

/**
 * Maps a grid index to the content type of the item at that index.
 */
class PlanGridItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * i must be a valid index into items, or this throws.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
