/*
 * Suspend function that takes a filter state and returns the value named filterStatePreview.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import com.zenlevan.ui.meal_plan.cookbook.filter.models.CookbookFilterState

suspend fun filterStatePreview(oldState: CookbookFilterState): CookbookFilterState = filterStatePreview
