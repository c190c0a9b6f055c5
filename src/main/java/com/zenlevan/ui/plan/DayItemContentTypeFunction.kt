/*
 * Every index gets a null content type; items[index] still bounds-checks.
 */
package com.zenlevan.ui.plan

internal class DayItemContentTypeFunction(
    private val items: List<PlanItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
