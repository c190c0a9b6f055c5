/*
 * Builds view-model factories for two detail screens, each from the Fragment being injected, that
 * fragment's arguments bundle and the shared MealPlannerFactory; the recipe screen also gets the
 * metric-system interactor.
 */
package com.zenlevan.di.meal_planner

import androidx.fragment.app.Fragment

import com.zenlevan.domain.interactors.meal_plan.FitGetIsMetricSystemInteractor

import dagger.Module
import dagger.Provides

import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel
import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel

@Module
object MealPlannerFragmentModule {

    @Provides
    fun provideRecipeDetailViewModelFactory(
        fragment: Fragment,
        mealPlannerFactory: MealPlannerFactory,
        getIsMetricSystemInteractor: FitGetIsMetricSystemInteractor
    ): RecipeDetailViewModel.Factory {
        // fragment.arguments is read when Dagger provides the factory, so it is null if the
        // fragment was created without an arguments bundle.
        return RecipeDetailViewModel.Factory(
            fragment,
            fragment.arguments,
            mealPlannerFactory,
            getIsMetricSystemInteractor,
        )
    }

    @Provides
    fun provideDietDetailViewModelFactory(
        fragment: Fragment,
        mealPlannerFactory: MealPlannerFactory
    ): DietDetailViewModel.Factory {
        return DietDetailViewModel.Factory(fragment, fragment.arguments, mealPlannerFactory)
    }

}
