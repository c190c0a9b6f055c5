/*
 * Wires the meal-planner library into the dependency graph around one MealPlannerFactory, built
 * once from the application context, a base URL from build config, the app's header interceptor
 * and a cover type. Every other binding here takes that factory as its only input. Six providers
 * wrap it in a screen view-model factory, and the rest ask it for an interactor by passing that
 * interactor's Java class. The methods share no other state, so the only ordering is the one
 * Dagger derives: the singleton factory is created before anything that consumes it.
 */
package com.zenlevan.di.meal_planner

import com.zenlevan.BuildConfig
import android.content.Context

import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import tech.torravel.fitapps_meal_planner.MealPlannerApiServiceFactory
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealsWithNameInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipesByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncSavedRecipeByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel
import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookFilterViewModel
import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookViewModel
import tech.torravel.fitapps_meal_planner.ui.cookbook.SearchRecipeViewModel
import tech.torravel.fitapps_meal_planner.ui.plan.MealPlanViewModel
import tech.torravel.fitapps_meal_planner.ui.plan.user_plan.UserMealPlanViewModel

/**
 * As a Kotlin object the module holds no state; each provider depends only on its parameters.
 */
@Module
object MealPlannerModule {

    @Provides
    @Singleton
    fun provideMealPlannerFactory(
        @ApplicationContext context: Context,
        apiHeadersInterceptor: ApiHeaderInterceptor
    ): MealPlannerFactory {
        // The base URL comes from BuildConfig, so it is fixed per build variant at compile time;
        // pointing at another endpoint means changing the build configuration, not this method.
        // The app's own ApiHeaderInterceptor is passed in rather than one built by the library.
        return MealPlannerFactory(
            context,
            MealPlannerApiServiceFactory.BaseUrl(BuildConfig.MEAL_PLANNER_URL),
            apiHeadersInterceptor,
            CoverType.GENERIC,
        )
    }

    /**
     * These view-model factories are unscoped, so Dagger calls the provider again for each
     * injection site and each site gets a fresh Factory; only the MealPlannerFactory inside is
     * shared. Unlike the fragment-level module, they need no Fragment or arguments bundle.
     */
    @Provides
    fun provideCookbookViewModelFactory(mealPlannerFactory: MealPlannerFactory): CookbookViewModel.Factory {
        return CookbookViewModel.Factory(mealPlannerFactory)
    }

    @Provides
    fun provideCookbookFilterViewModelFactory(mealPlannerFactory: MealPlannerFactory): CookbookFilterViewModel.Factory {
        return CookbookFilterViewModel.Factory(mealPlannerFactory)
    }

    @Provides
    fun provideSearchRecipeViewModelFactory(mealPlannerFactory: MealPlannerFactory): SearchRecipeViewModel.Factory {
        return SearchRecipeViewModel.Factory(mealPlannerFactory)
    }

    @Provides
    fun provideMealPlanViewModelFactory(mealPlannerFactory: MealPlannerFactory): MealPlanViewModel.Factory {
        return MealPlanViewModel.Factory(mealPlannerFactory)
    }

    @Provides
    fun provideUserMealPlanViewModelFactory(mealPlannerFactory: MealPlannerFactory): UserMealPlanViewModel.Factory {
        return UserMealPlanViewModel.Factory(mealPlannerFactory)
    }

    @Provides
    fun provideAllergiesSettingsViewModelFactory(mealPlannerFactory: MealPlannerFactory): AllergiesSettingsViewModel.Factory {
        return AllergiesSettingsViewModel.Factory(mealPlannerFactory)
    }

    /**
     * Every interactor provider follows this pattern: the class literal picks which interactor
     * MealPlannerFactory returns, so it must be the provider's own return type, and passing a
     * different class would break the binding. Being unscoped, each injection calls
     * createInteractor again; whether that yields a new or a reused object is up to
     * MealPlannerFactory.
     */
    @Provides
    fun provideGetUserPlannedMealsByDateInteractor(mealPlannerFactory: MealPlannerFactory): GetUserPlannedMealsByDateFlowInteractor {
        return mealPlannerFactory.createInteractor(GetUserPlannedMealsByDateFlowInteractor::class.java)
    }

    @Provides
    fun provideSyncUserPlannedMealsByDateInteractor(mealPlannerFactory: MealPlannerFactory): SyncUserPlannedMealsByDateInteractor {
        return mealPlannerFactory.createInteractor(SyncUserPlannedMealsByDateInteractor::class.java)
    }

    /**
     * Dagger keys bindings on the return type, so this binds SyncDietsInteractor whatever the
     * method is named, and renaming it changes nothing for consumers.
     */
    @Provides
    fun provideSyncActiveMealPlanInteractor(mealPlannerFactory: MealPlannerFactory): SyncDietsInteractor {
        return mealPlannerFactory.createInteractor(SyncDietsInteractor::class.java)
    }

    @Provides
    fun provideDeleteMealPlannerDataInteractor(mealPlannerFactory: MealPlannerFactory): DeleteMealPlannerDataInteractor {
        return mealPlannerFactory.createInteractor(DeleteMealPlannerDataInteractor::class.java)
    }

    @Provides
    fun provideUpdateMealPlanRecipeInteractor(mealPlannerFactory: MealPlannerFactory): UpdateMealPlanRecipeInteractor {
        return mealPlannerFactory.createInteractor(UpdateMealPlanRecipeInteractor::class.java)
    }

    @Provides
    fun provideGetSavedRecipeIdsByDateFlowInteractor(mealPlannerFactory: MealPlannerFactory): GetSavedRecipeIdsByDateFlowInteractor {
        return mealPlannerFactory.createInteractor(GetSavedRecipeIdsByDateFlowInteractor::class.java)
    }

    @Provides
    fun provideDeleteSavedRecipeInteractor(mealPlannerFactory: MealPlannerFactory): DeleteSavedRecipeInteractor {
        return mealPlannerFactory.createInteractor(DeleteSavedRecipeInteractor::class.java)
    }

    @Provides
    fun provideSaveRecipeInteractor(mealPlannerFactory: MealPlannerFactory): SaveRecipeInteractor {
        return mealPlannerFactory.createInteractor(SaveRecipeInteractor::class.java)
    }

    @Provides
    fun provideGetSavedRecipesByDateFlowInteractor(mealPlannerFactory: MealPlannerFactory): GetSavedRecipesByDateFlowInteractor {
        return mealPlannerFactory.createInteractor(GetSavedRecipesByDateFlowInteractor::class.java)
    }

    @Provides
    fun provideDeleteSavedRecipeByIdInteractor(mealPlannerFactory: MealPlannerFactory): DeleteSavedRecipeByIdInteractor {
        return mealPlannerFactory.createInteractor(DeleteSavedRecipeByIdInteractor::class.java)
    }

    @Provides
    fun provideSyncSavedRecipeByDateInteractor(mealPlannerFactory: MealPlannerFactory): SyncSavedRecipeByDateInteractor {
        return mealPlannerFactory.createInteractor(SyncSavedRecipeByDateInteractor::class.java)
    }

    /**
     * Reset and delete interactors are bound the same way as the read ones, and nothing here
     * orders calls between them, so any sequencing, such as syncing after a reset, is left to the
     * caller.
     */
    @Provides
    fun provideResetMealPlanInteractor(mealPlannerFactory: MealPlannerFactory): ResetMealPlanInteractor {
        return mealPlannerFactory.createInteractor(ResetMealPlanInteractor::class.java)
    }

    @Provides
    fun provideGetDietsFlowInteractor(mealPlannerFactory: MealPlannerFactory): GetDietsFlowInteractor {
        return mealPlannerFactory.createInteractor(GetDietsFlowInteractor::class.java)
    }

    @Provides
    fun provideSetFavouriteRecipeInteractor(mealPlannerFactory: MealPlannerFactory): SetFavouriteRecipeInteractor {
        return mealPlannerFactory.createInteractor(SetFavouriteRecipeInteractor::class.java)
    }

    @Provides
    fun provideGetRecipesInteractor(mealPlannerFactory: MealPlannerFactory): GetRecipesInteractor {
        return mealPlannerFactory.createInteractor(GetRecipesInteractor::class.java)
    }

    @Provides
    fun provideCookbookFilterPropertyInteractor(mealPlannerFactory: MealPlannerFactory): CookbookFilterPropertyInteractor {
        return mealPlannerFactory.createInteractor(CookbookFilterPropertyInteractor::class.java)
    }

    @Provides
    fun provideGetUserAllergiesInteractor(mealPlannerFactory: MealPlannerFactory): GetUserAllergiesInteractor {
        return mealPlannerFactory.createInteractor(GetUserAllergiesInteractor::class.java)
    }

    @Provides
    fun provideGetUserMealPlanFlowInteractor(mealPlannerFactory: MealPlannerFactory): GetUserMealPlanFlowInteractor {
        return mealPlannerFactory.createInteractor(GetUserMealPlanFlowInteractor::class.java)
    }

    @Provides
    fun provideGetRecipesWaveFlowInteractor(mealPlannerFactory: MealPlannerFactory): GetRecipesWaveFlowInteractor {
        return mealPlannerFactory.createInteractor(GetRecipesWaveFlowInteractor::class.java)
    }

    /**
     * Only one binding per return type may exist in the graph, so adding another
     * GetMealsWithNameInteractor provider in any installed module would cause a duplicate-binding
     * error.
     */
    @Provides
    fun provideGetMeaslWithNameInteractor(mealPlannerFactory: MealPlannerFactory): GetMealsWithNameInteractor {
        return mealPlannerFactory.createInteractor(GetMealsWithNameInteractor::class.java)
    }

    /**
     * The expression-bodied form behaves like the block-bodied providers above. The calorie-goal
     * getter and setter are bound separately, so a screen can inject one without the other.
     */
    @Provides
    fun provideGetCalorieGoalInteractor(
        mealPlannerFactory: MealPlannerFactory,
    ): GetCalorieGoalInteractor = mealPlannerFactory.createInteractor(GetCalorieGoalInteractor::class.java)

    @Provides
    fun provideSetCalorieGoalInteractor(
        mealPlannerFactory: MealPlannerFactory,
    ): SetCalorieGoalInteractor = mealPlannerFactory.createInteractor(SetCalorieGoalInteractor::class.java)

    /**
     * Each library interactor needs its own provider like this one before it can be injected,
     * because the graph has no generic binding that forwards an arbitrary class to
     * createInteractor.
     */
    @Provides
    fun provideGetAllergensInteractor(
        mealPlannerFactory: MealPlannerFactory
    ): GetAllergensInteractor = mealPlannerFactory.createInteractor(
        GetAllergensInteractor::class.java
    )

}
