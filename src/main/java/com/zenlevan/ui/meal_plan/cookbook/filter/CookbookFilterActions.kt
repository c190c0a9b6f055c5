/*
 * Declares the callbacks the cookbook filter screen calls: toggles keyed by string, duration and
 * calorie range changes, the plan-only flag, reset and apply.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import kotlin.ranges.ClosedFloatingPointRange

interface CookbookFilterActions {
    fun onAllergenSelect(slug: String, selected: Boolean)
    fun onMealSelect(key: String, selected: Boolean)
    fun onLevelSelect(key: String, selected: Boolean)
    fun onDurationChange(range: ClosedFloatingPointRange<Float>)
    fun onCaloriesChange(range: ClosedFloatingPointRange<Float>)
    fun setOnlyFromPlan(onlyFromPlan: Boolean)
    fun onReset()
    fun onApply()
}
