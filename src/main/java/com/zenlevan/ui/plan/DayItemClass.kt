/*
 * Builds a lambda giving the class of items[index]; an out-of-range index throws.
 */
package com.zenlevan.ui.plan

import kotlin.reflect.KClass

fun dayItemClass(items: List<PlanItem>): (index: Int) -> KClass<*> = { index ->
    when (items[index]) {
        is PlanItem.Day -> PlanItem.Day::class
    }
}
