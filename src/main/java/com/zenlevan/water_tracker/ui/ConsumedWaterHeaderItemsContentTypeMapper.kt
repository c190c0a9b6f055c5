/*
 * Turns a header list index into a content type by passing the item at that index to contentType.
 */
package com.zenlevan.water_tracker.ui

import com.zenlevan.water_tracker.domain.model.ConsumedWater

class ConsumedWaterHeaderItemsContentTypeMapper(
    private val contentType: (Any) -> Any,
    private val items: List<ConsumedWater>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
