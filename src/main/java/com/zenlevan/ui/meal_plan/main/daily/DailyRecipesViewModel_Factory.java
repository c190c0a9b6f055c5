/*
 * Builds a DailyRecipesViewModel from seven Dagger Providers: a SavedStateHandle plus six
 * interactors. create only stores the providers and resolves none of them. Each get() call
 * resolves all seven in constructor order and passes the values to newInstance, which calls the
 * constructor. Nothing is cached, so every get() returns a new view model whose dependencies were
 * requested again from their providers.
 */
package com.zenlevan.ui.meal_plan.main.daily;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;

public final class DailyRecipesViewModel_Factory implements Factory<DailyRecipesViewModel> {
  /**
   * First in the constructor's argument order, and the constructor, get(), create and newInstance
   * all keep that same order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetUserMealSettingsFlowInteractor> getUserMealSettingsFlowInteractorProvider;

  private final Provider<GetUserMealSettingsInteractor> getUserMealSettingsInteractorProvider;

  /**
   * The field name has no Flow in it, although its type is
   * GetUserPlannedMealsByDateFlowInteractor. The matching parameters of create and newInstance use
   * the same name.
   */
  private final Provider<GetUserPlannedMealsByDateFlowInteractor> getUserPlannedMealsByDateInteractorProvider;

  private final Provider<UpdateMealPlanRecipeInteractor> updateMealPlanRecipeInteractorProvider;

  private final Provider<SyncUserPlannedMealsByDateInteractor> syncUserPlannedMealsByDateInteractorProvider;

  private final Provider<GetSavedRecipeIdsByDateFlowInteractor> getSavedRecipeIdsByDateFlowInteractorProvider;

  /**
   * Private, so instances come only from create. It stores the references and calls none of the
   * providers.
   */
  private DailyRecipesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserMealSettingsFlowInteractor> getUserMealSettingsFlowInteractorProvider,
      Provider<GetUserMealSettingsInteractor> getUserMealSettingsInteractorProvider,
      Provider<GetUserPlannedMealsByDateFlowInteractor> getUserPlannedMealsByDateInteractorProvider,
      Provider<UpdateMealPlanRecipeInteractor> updateMealPlanRecipeInteractorProvider,
      Provider<SyncUserPlannedMealsByDateInteractor> syncUserPlannedMealsByDateInteractorProvider,
      Provider<GetSavedRecipeIdsByDateFlowInteractor> getSavedRecipeIdsByDateFlowInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserMealSettingsFlowInteractorProvider = getUserMealSettingsFlowInteractorProvider;
    this.getUserMealSettingsInteractorProvider = getUserMealSettingsInteractorProvider;
    this.getUserPlannedMealsByDateInteractorProvider = getUserPlannedMealsByDateInteractorProvider;
    this.updateMealPlanRecipeInteractorProvider = updateMealPlanRecipeInteractorProvider;
    this.syncUserPlannedMealsByDateInteractorProvider = syncUserPlannedMealsByDateInteractorProvider;
    this.getSavedRecipeIdsByDateFlowInteractorProvider = getSavedRecipeIdsByDateFlowInteractorProvider;
  }

  @Override
  public DailyRecipesViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in that order. If one
    // of them throws, no view model is built and the values already resolved are dropped.
    return newInstance(savedStateHandleProvider.get(), getUserMealSettingsFlowInteractorProvider.get(), getUserMealSettingsInteractorProvider.get(), getUserPlannedMealsByDateInteractorProvider.get(), updateMealPlanRecipeInteractorProvider.get(), syncUserPlannedMealsByDateInteractorProvider.get(), getSavedRecipeIdsByDateFlowInteractorProvider.get());
  }

  /**
   * Each parameter has its own distinct type, so putting the arguments in the wrong order fails to
   * compile instead of silently swapping dependencies.
   */
  public static DailyRecipesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserMealSettingsFlowInteractor> getUserMealSettingsFlowInteractorProvider,
      Provider<GetUserMealSettingsInteractor> getUserMealSettingsInteractorProvider,
      Provider<GetUserPlannedMealsByDateFlowInteractor> getUserPlannedMealsByDateInteractorProvider,
      Provider<UpdateMealPlanRecipeInteractor> updateMealPlanRecipeInteractorProvider,
      Provider<SyncUserPlannedMealsByDateInteractor> syncUserPlannedMealsByDateInteractorProvider,
      Provider<GetSavedRecipeIdsByDateFlowInteractor> getSavedRecipeIdsByDateFlowInteractorProvider) {
    return new DailyRecipesViewModel_Factory(savedStateHandleProvider, getUserMealSettingsFlowInteractorProvider, getUserMealSettingsInteractorProvider, getUserPlannedMealsByDateInteractorProvider, updateMealPlanRecipeInteractorProvider, syncUserPlannedMealsByDateInteractorProvider, getSavedRecipeIdsByDateFlowInteractorProvider);
  }

  /**
   * Builds a view model from values that are already resolved, for callers that hold instances
   * instead of providers. It is the only place here that calls the DailyRecipesViewModel
   * constructor.
   */
  public static DailyRecipesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserMealSettingsFlowInteractor getUserMealSettingsFlowInteractor,
      GetUserMealSettingsInteractor getUserMealSettingsInteractor,
      GetUserPlannedMealsByDateFlowInteractor getUserPlannedMealsByDateInteractor,
      UpdateMealPlanRecipeInteractor updateMealPlanRecipeInteractor,
      SyncUserPlannedMealsByDateInteractor syncUserPlannedMealsByDateInteractor,
      GetSavedRecipeIdsByDateFlowInteractor getSavedRecipeIdsByDateFlowInteractor) {
    return new DailyRecipesViewModel(savedStateHandle, getUserMealSettingsFlowInteractor, getUserMealSettingsInteractor, getUserPlannedMealsByDateInteractor, updateMealPlanRecipeInteractor, syncUserPlannedMealsByDateInteractor, getSavedRecipeIdsByDateFlowInteractor);
  }
}
