/*
 * Returns null as the content type for every item, whatever its value.
 */
package com.zenlevan.water_tracker.ui

object ConsumedWaterItemsContentTypeDefault : ((Any) -> Any?) {
    override fun invoke(item: Any): Any? = null
}
