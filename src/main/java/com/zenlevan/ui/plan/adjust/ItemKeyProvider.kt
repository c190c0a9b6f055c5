/*
 * Adapts a key function of index and item into an index-only key lambda.
 */
package com.zenlevan.ui.plan.adjust

class ItemKeyProvider(
    private val key: (Int, PlanAdjustItem) -> Any,
    private val items: List<PlanAdjustItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
