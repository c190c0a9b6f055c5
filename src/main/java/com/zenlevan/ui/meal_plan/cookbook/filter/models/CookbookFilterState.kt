/*
 * Pairs the filter's available choices, including duration and calorie bounds with their step
 * sizes, with the current selections and an only-from-plan flag.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter.models

import com.zenlevan.domain.model.meal_planer.MealType
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * Meal, level and allergy selections are string sets rather than option objects; every collection
 * is immutable, so changes go through copy().
 */
data class CookbookFilterState(
    val allMeals: ImmutableList<MealType>,
    val durationRange: ClosedFloatingPointRange<Float>,
    val durationStep: Float,
    val allLevels: ImmutableList<CookLevel>,
    val caloriesRange: ClosedFloatingPointRange<Float>,
    val caloriesStep: Float,
    val allAllergies: ImmutableList<ImmutableAllergen>,

    val selectedMeals: ImmutableSet<String>,
    val selectedDuration: ClosedFloatingPointRange<Float>,
    val selectedLevels: ImmutableSet<String>,
    val selectedCaloriesRange: ClosedFloatingPointRange<Float>,
    val selectedAllergies: ImmutableSet<String>,

    val onlyFromPlan: Boolean,
)
