/*
 * Turns an (index, item) key function into an index-only one by looking up items[index].
 */
package com.zenlevan.ui.plan

internal class DayItemKeyFunction(
    private val key: (index: Int, PlanItem) -> Any,
    private val items: List<PlanItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
