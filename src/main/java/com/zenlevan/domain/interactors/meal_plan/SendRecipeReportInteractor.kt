/*
 * Sends a recipe report: the whole report is converted by SendRecipeReportMapper, and its recipeId
 * is passed to the repository separately alongside the mapped value.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.data.network.mapper.SendRecipeReportMapper
import com.zenlevan.data.repository.MealRepository
import com.zenlevan.domain.model.meal_planer.RecipeReport
import javax.inject.Inject

class SendRecipeReportInteractor @Inject constructor(
    private val repository: MealRepository,
    private val sendRecipeReportMapper: SendRecipeReportMapper
) {

    suspend operator fun invoke(recipeReport: RecipeReport) {
        repository.sendRecipeReport(recipeReport.recipeId, sendRecipeReportMapper.map(recipeReport))
    }
}
