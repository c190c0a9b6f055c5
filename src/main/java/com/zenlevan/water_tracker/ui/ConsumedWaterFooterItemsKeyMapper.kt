/*
 * Turns a list index into a key by passing the item at that index to key.
 */
package com.zenlevan.water_tracker.ui

import com.zenlevan.water_tracker.domain.model.ConsumedWater

class ConsumedWaterFooterItemsKeyMapper(
    private val key: (Any) -> Any,
    private val items: List<ConsumedWater>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
