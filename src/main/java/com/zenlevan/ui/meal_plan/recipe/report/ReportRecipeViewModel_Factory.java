/*
 * Builds ReportRecipeViewModel for Dagger from a SavedStateHandle provider and a
 * SendRecipeReportInteractor provider. Each get call reads both providers and hands the values to
 * newInstance, which passes them to the constructor with the handle first.
 */
package com.zenlevan.ui.meal_plan.recipe.report;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.domain.interactors.meal_plan.SendRecipeReportInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportRecipeViewModel_Factory implements Factory<ReportRecipeViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SendRecipeReportInteractor> sendRecipeReportInteractorProvider;

  private ReportRecipeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SendRecipeReportInteractor> sendRecipeReportInteractorProvider) {
    this.handleProvider = handleProvider;
    this.sendRecipeReportInteractorProvider = sendRecipeReportInteractorProvider;
  }

  @Override
  public ReportRecipeViewModel get() {
    // The handle comes from a provider, so each view model receives whichever SavedStateHandle the
    // binding supplies when get runs.
    return newInstance(handleProvider.get(), sendRecipeReportInteractorProvider.get());
  }

  public static ReportRecipeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SendRecipeReportInteractor> sendRecipeReportInteractorProvider) {
    return new ReportRecipeViewModel_Factory(handleProvider, sendRecipeReportInteractorProvider);
  }

  /**
   * This method is static, so a caller that already holds both values can construct the view model
   * directly.
   */
  public static ReportRecipeViewModel newInstance(SavedStateHandle handle,
      SendRecipeReportInteractor sendRecipeReportInteractor) {
    return new ReportRecipeViewModel(handle, sendRecipeReportInteractor);
  }
}
