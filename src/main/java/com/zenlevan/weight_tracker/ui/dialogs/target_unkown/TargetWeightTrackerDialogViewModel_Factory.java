/*
 * Builds TargetWeightTrackerDialogViewModel instances from a weight string supplied by the caller
 * plus five dependencies drawn from Dagger providers. create stores the providers. Each get call
 * resolves them all and hands them, with the weight, to newInstance, which is the only place that
 * calls the constructor. The weight is the second argument. Unlike the current-weight dialog
 * factory, the environment comes after both interactors, so the two factories are not
 * interchangeable in argument order.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.UpdateUserFieldInteractor;
import com.zenlevan.weight_tracker.domain.SetLastTrackedWeightTimeInteractor;
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment;

import dagger.internal.Provider;

public final class TargetWeightTrackerDialogViewModel_Factory {
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider;

  private final Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider;

  private final Provider<WeightTrackerEnvironment> environmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private TargetWeightTrackerDialogViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider,
      Provider<WeightTrackerEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.updateUserFieldInteractorProvider = updateUserFieldInteractorProvider;
    this.setLastTrackedWeightTimeInteractorProvider = setLastTrackedWeightTimeInteractorProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Resolves all five providers on every call, so sharing of dependencies between dialogs is
   * governed by each provider's binding. The weight string is passed on unchecked, so null or
   * empty input goes straight to the view model.
   */
  public TargetWeightTrackerDialogViewModel get(String weight) {
    return newInstance(getUserFlowInteractorProvider.get(), weight, updateUserFieldInteractorProvider.get(), setLastTrackedWeightTimeInteractorProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Only public entry point for building the factory, because the constructor is private. The
   * providers are not validated, so a null provider surfaces as a failure in get.
   */
  public static TargetWeightTrackerDialogViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider,
      Provider<WeightTrackerEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new TargetWeightTrackerDialogViewModel_Factory(getUserFlowInteractorProvider, updateUserFieldInteractorProvider, setLastTrackedWeightTimeInteractorProvider, environmentProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly. Keep the
   * parameter order matched to the constructor and to the call in get.
   */
  public static TargetWeightTrackerDialogViewModel newInstance(
      GetUserFlowInteractor getUserFlowInteractor, String weight,
      UpdateUserFieldInteractor updateUserFieldInteractor,
      SetLastTrackedWeightTimeInteractor setLastTrackedWeightTimeInteractor,
      WeightTrackerEnvironment environment, FCAnalytics analyticsTracker) {
    return new TargetWeightTrackerDialogViewModel(getUserFlowInteractor, weight, updateUserFieldInteractor, setLastTrackedWeightTimeInteractor, environment, analyticsTracker);
  }
}
