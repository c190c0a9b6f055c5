/*
 * Implements the cookbook filter actions as default methods that each pass a transform to
 * mutateState, which implementers supply; each handler copies the current CookbookFilterState with
 * one field changed. Toggle handlers add or remove a key and rewrap the set as immutable, while
 * range handlers replace the range whole.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import com.zenlevan.ui.meal_plan.cookbook.filter.models.CookbookFilterState
import kotlinx.collections.immutable.toImmutableSet
import kotlin.ranges.ClosedFloatingPointRange

interface CookbookFilterStateController : CookbookFilterActions {

    /**
     * The only abstract member: the block gets the current state and returns its replacement, and
     * may suspend.
     */
    fun mutateState(block: suspend (CookbookFilterState) -> CookbookFilterState)

    /**
     * Set semantics make repeats harmless: selecting "a" twice keeps one "a", and deselecting an
     * absent key changes nothing.
     */
    override fun onMealSelect(key: String, selected: Boolean) = mutateState {
        it.copy(
            selectedMeals = (if (selected)
                it.selectedMeals + key
            else
                it.selectedMeals - key).toImmutableSet()
        )
    }

    /**
     * The range is stored as given, with no clamping here.
     */
    override fun onDurationChange(range: ClosedFloatingPointRange<Float>) = mutateState {
        it.copy(selectedDuration = range)
    }

    override fun onLevelSelect(key: String, selected: Boolean) = mutateState {
        it.copy(
            selectedLevels = (if (selected)
                it.selectedLevels + key
            else
                it.selectedLevels - key).toImmutableSet()
        )
    }

    override fun onCaloriesChange(range: ClosedFloatingPointRange<Float>) = mutateState {
        it.copy(
            selectedCaloriesRange = range
        )
    }

    /**
     * Same toggle rule as meals, keyed by allergen slug.
     */
    override fun onAllergenSelect(slug: String, selected: Boolean) = mutateState {
        it.copy(
            selectedAllergies = (if (selected) {
                it.selectedAllergies + slug
            } else {
                it.selectedAllergies - slug
            }).toImmutableSet()
        )
    }

    override fun setOnlyFromPlan(onlyFromPlan: Boolean) = mutateState {
        it.copy(onlyFromPlan = onlyFromPlan)
    }
}
