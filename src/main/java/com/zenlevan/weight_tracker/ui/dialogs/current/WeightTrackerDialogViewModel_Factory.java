/*
 * Builds WeightTrackerDialogViewModel instances from one weight string supplied by the caller and
 * five dependencies supplied by Dagger providers. create captures the providers. Each get call
 * resolves all five providers and forwards them, together with the weight, to newInstance, which
 * is the only caller of the constructor. newInstance takes the weight second, right after the
 * user-flow interactor, so its parameter order differs from the field order here.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.UpdateUserFieldInteractor;
import com.zenlevan.weight_tracker.domain.SetLastTrackedWeightTimeInteractor;
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment;

import dagger.internal.Provider;

public final class WeightTrackerDialogViewModel_Factory {
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<WeightTrackerEnvironment> environmentProvider;

  private final Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider;

  private final Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private WeightTrackerDialogViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<WeightTrackerEnvironment> environmentProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.environmentProvider = environmentProvider;
    this.updateUserFieldInteractorProvider = updateUserFieldInteractorProvider;
    this.setLastTrackedWeightTimeInteractorProvider = setLastTrackedWeightTimeInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Resolves every provider again on each call, so whether dependencies are shared between dialogs
   * depends on each provider's binding. The weight string is forwarded as given, so a null or
   * empty value reaches the view model unchanged, with no parsing or check here.
   */
  public WeightTrackerDialogViewModel get(String weight) {
    return newInstance(getUserFlowInteractorProvider.get(), weight, environmentProvider.get(), updateUserFieldInteractorProvider.get(), setLastTrackedWeightTimeInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * The sole public way to build this factory, because the constructor is private. The five
   * providers are stored as given, so a null one fails only when get runs.
   */
  public static WeightTrackerDialogViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<WeightTrackerEnvironment> environmentProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new WeightTrackerDialogViewModel_Factory(getUserFlowInteractorProvider, environmentProvider, updateUserFieldInteractorProvider, setLastTrackedWeightTimeInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Can be called directly with dependencies that are already built, skipping the providers. Its
   * argument order must stay in step with both the constructor and the call in get.
   */
  public static WeightTrackerDialogViewModel newInstance(
      GetUserFlowInteractor getUserFlowInteractor, String weight,
      WeightTrackerEnvironment environment,
      UpdateUserFieldInteractor updateUserFieldInteractor,
      SetLastTrackedWeightTimeInteractor setLastTrackedWeightTimeInteractor,
      FCAnalytics analyticsTracker) {
    return new WeightTrackerDialogViewModel(getUserFlowInteractor, weight, environment, updateUserFieldInteractor, setLastTrackedWeightTimeInteractor, analyticsTracker);
  }
}
