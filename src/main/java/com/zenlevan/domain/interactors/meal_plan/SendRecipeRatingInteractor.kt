/*
 * Forwards a recipe id and rating to MealRepository.sendRecipeRation, adding no checks or mapping
 * of its own.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.data.repository.MealRepository
import javax.inject.Inject

class SendRecipeRatingInteractor @Inject constructor(
    private val mealRepository: MealRepository,
) {
    suspend operator fun invoke(recipeId: Int, rating: Int) {
        mealRepository.sendRecipeRation(recipeId, rating)
    }
}
