/*
 * Returns null as the key for every item, whatever its value.
 */
package com.zenlevan.water_tracker.ui

object ConsumedWaterItemsKeyDefault : ((Any) -> Any?) {
    override fun invoke(item: Any): Any? = null
}
