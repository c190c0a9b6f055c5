/*
 * Exposes the duration change as a one-argument function value taking a float range.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import kotlin.ranges.ClosedFloatingPointRange

class OnDurationChangeFunction(private val actions: CookbookFilterActions) : Function1<ClosedFloatingPointRange<Float>, Unit> {
    override operator fun invoke(range: ClosedFloatingPointRange<Float>) {
        // The range is forwarded unchanged, with no clamping or checks here.
        actions.onDurationChange(range)
    }
}
