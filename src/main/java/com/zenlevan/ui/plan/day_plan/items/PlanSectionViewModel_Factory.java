/*
 * Builds PlanSectionViewModel instances for one LocalDate supplied by the caller, combined with a
 * user features interactor, a workout library feature check and a PlanModuleConnector, each held
 * as a Dagger provider. create stores the three providers. get resolves them on every call and
 * passes them, after the date, to newInstance, which runs the constructor. Nothing is cached here,
 * so two get calls for the same date return two distinct view models.
 */
package com.zenlevan.ui.plan.day_plan.items;

import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor;

import dagger.internal.Provider;

import java.time.LocalDate;

public final class PlanSectionViewModel_Factory {
  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  private final Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private PlanSectionViewModel_Factory(
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
    this.isWorkoutLibraryFeatureEnabledInteractorProvider = isWorkoutLibraryFeatureEnabledInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
  }

  /**
   * The date is passed as given. The three dependencies are resolved in field order, and a failure
   * in any provider stops construction.
   */
  public PlanSectionViewModel get(LocalDate date) {
    return newInstance(date, getUserFeaturesInteractorProvider.get(), isWorkoutLibraryFeatureEnabledInteractorProvider.get(), planModuleConnectorProvider.get());
  }

  public static PlanSectionViewModel_Factory create(
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    return new PlanSectionViewModel_Factory(getUserFeaturesInteractorProvider, isWorkoutLibraryFeatureEnabledInteractorProvider, planModuleConnectorProvider);
  }

  /**
   * Can be called without providers when all dependencies are already built.
   */
  public static PlanSectionViewModel newInstance(LocalDate date,
      GetUserFeaturesInteractor getUserFeaturesInteractor,
      IsWorkoutLibraryFeatureEnabledInteractor isWorkoutLibraryFeatureEnabledInteractor,
      PlanModuleConnector planModuleConnector) {
    return new PlanSectionViewModel(date, getUserFeaturesInteractor, isWorkoutLibraryFeatureEnabledInteractor, planModuleConnector);
  }
}
