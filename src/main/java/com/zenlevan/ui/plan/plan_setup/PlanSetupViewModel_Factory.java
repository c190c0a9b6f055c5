/*
 * Builds PlanSetupViewModel instances for Dagger. The factory holds one Provider for each of the
 * eleven constructor dependencies. Each get() call pulls a value from every provider and hands
 * them to newInstance, which calls the view model's constructor. The constructor is private, so
 * the static create method is the only way to get a factory. Code that already holds the
 * dependencies can call newInstance directly. The factory keeps no state beyond the providers it
 * was given, and they never change after construction.
 */
package com.zenlevan.ui.plan.plan_setup;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper;
import com.zenlevan.ui.mapper.RecommendedActivityMapper;
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor;
import com.zenlevan.workout.domain.interactors.plan.FetchWorkoutTypesInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetBodyPartGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetFullEquipmentGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetPurchasedPremiumWorkoutTypesInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeFullDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanSetupViewModel_Factory implements Factory<PlanSetupViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched only when get()
   * runs, not when the factory is built. Whether a provider hands back the same object on every
   * call is decided by that provider's own binding.
   */
  private final Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider;

  private final Provider<GetWorkoutTypeFullDataInteractor> getWorkoutTypeFullDataInteractorProvider;

  private final Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider;

  private final Provider<GetFullEquipmentGroupInteractor> getFullEquipmentGroupInteractorProvider;

  private final Provider<EquipmentGroupComponentMapper> equipmentGroupMapperProvider;

  /**
   * Although the field is named after loading and caching, it holds a FetchWorkoutTypesInteractor
   * provider. Its value goes into the sixth constructor argument.
   */
  private final Provider<FetchWorkoutTypesInteractor> loadAndCacheWorkoutTypesInteractorProvider;

  private final Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider;

  private final Provider<GetPurchasedPremiumWorkoutTypesInteractor> getPurchasedPremiumWorkoutTypesInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<RecommendedActivityMapper> recommendedActivityMapperProvider;

  /**
   * Supplies the analytics tracker, which is the last constructor argument.
   */
  private final Provider<FCAnalytics> analyticTrackerProvider;

  /**
   * Private, so outside code obtains factories only through create. Each provider is stored as
   * given, with no null check, so a null provider only surfaces when get() calls it.
   */
  private PlanSetupViewModel_Factory(
      Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider,
      Provider<GetWorkoutTypeFullDataInteractor> getWorkoutTypeFullDataInteractorProvider,
      Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider,
      Provider<GetFullEquipmentGroupInteractor> getFullEquipmentGroupInteractorProvider,
      Provider<EquipmentGroupComponentMapper> equipmentGroupMapperProvider,
      Provider<FetchWorkoutTypesInteractor> loadAndCacheWorkoutTypesInteractorProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<GetPurchasedPremiumWorkoutTypesInteractor> getPurchasedPremiumWorkoutTypesInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<RecommendedActivityMapper> recommendedActivityMapperProvider,
      Provider<FCAnalytics> analyticTrackerProvider) {
    this.isWorkoutLibraryFeatureEnabledInteractorProvider = isWorkoutLibraryFeatureEnabledInteractorProvider;
    this.getWorkoutTypeFullDataInteractorProvider = getWorkoutTypeFullDataInteractorProvider;
    this.getBodyPartGroupInteractorProvider = getBodyPartGroupInteractorProvider;
    this.getFullEquipmentGroupInteractorProvider = getFullEquipmentGroupInteractorProvider;
    this.equipmentGroupMapperProvider = equipmentGroupMapperProvider;
    this.loadAndCacheWorkoutTypesInteractorProvider = loadAndCacheWorkoutTypesInteractorProvider;
    this.getWorkoutTypeInteractorProvider = getWorkoutTypeInteractorProvider;
    this.getPurchasedPremiumWorkoutTypesInteractorProvider = getPurchasedPremiumWorkoutTypesInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.recommendedActivityMapperProvider = recommendedActivityMapperProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  @Override
  public PlanSetupViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the later ones are not called and no view model is built. Every call constructs a
    // new PlanSetupViewModel, so two calls yield two distinct view models even when the providers
    // return shared dependencies.
    return newInstance(isWorkoutLibraryFeatureEnabledInteractorProvider.get(), getWorkoutTypeFullDataInteractorProvider.get(), getBodyPartGroupInteractorProvider.get(), getFullEquipmentGroupInteractorProvider.get(), equipmentGroupMapperProvider.get(), loadAndCacheWorkoutTypesInteractorProvider.get(), getWorkoutTypeInteractorProvider.get(), getPurchasedPremiumWorkoutTypesInteractorProvider.get(), planModuleConnectorProvider.get(), recommendedActivityMapperProvider.get(), analyticTrackerProvider.get());
  }

  /**
   * Forwards the eleven providers unchanged to the private constructor. Their order matches the
   * parameter order of newInstance and of the view model's constructor.
   */
  public static PlanSetupViewModel_Factory create(
      Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider,
      Provider<GetWorkoutTypeFullDataInteractor> getWorkoutTypeFullDataInteractorProvider,
      Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider,
      Provider<GetFullEquipmentGroupInteractor> getFullEquipmentGroupInteractorProvider,
      Provider<EquipmentGroupComponentMapper> equipmentGroupMapperProvider,
      Provider<FetchWorkoutTypesInteractor> loadAndCacheWorkoutTypesInteractorProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<GetPurchasedPremiumWorkoutTypesInteractor> getPurchasedPremiumWorkoutTypesInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<RecommendedActivityMapper> recommendedActivityMapperProvider,
      Provider<FCAnalytics> analyticTrackerProvider) {
    return new PlanSetupViewModel_Factory(isWorkoutLibraryFeatureEnabledInteractorProvider, getWorkoutTypeFullDataInteractorProvider, getBodyPartGroupInteractorProvider, getFullEquipmentGroupInteractorProvider, equipmentGroupMapperProvider, loadAndCacheWorkoutTypesInteractorProvider, getWorkoutTypeInteractorProvider, getPurchasedPremiumWorkoutTypesInteractorProvider, planModuleConnectorProvider, recommendedActivityMapperProvider, analyticTrackerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without going through any provider.
   * The parameter order mirrors the PlanSetupViewModel constructor, so reordering parameters here
   * means reordering them at both call sites, get() and the constructor call below.
   */
  public static PlanSetupViewModel newInstance(
      IsWorkoutLibraryFeatureEnabledInteractor isWorkoutLibraryFeatureEnabledInteractor,
      GetWorkoutTypeFullDataInteractor getWorkoutTypeFullDataInteractor,
      GetBodyPartGroupInteractor getBodyPartGroupInteractor,
      GetFullEquipmentGroupInteractor getFullEquipmentGroupInteractor,
      EquipmentGroupComponentMapper equipmentGroupMapper,
      FetchWorkoutTypesInteractor loadAndCacheWorkoutTypesInteractor,
      GetWorkoutTypeInteractor getWorkoutTypeInteractor,
      GetPurchasedPremiumWorkoutTypesInteractor getPurchasedPremiumWorkoutTypesInteractor,
      PlanModuleConnector planModuleConnector, RecommendedActivityMapper recommendedActivityMapper,
      FCAnalytics analyticTracker) {
    return new PlanSetupViewModel(isWorkoutLibraryFeatureEnabledInteractor, getWorkoutTypeFullDataInteractor, getBodyPartGroupInteractor, getFullEquipmentGroupInteractor, equipmentGroupMapper, loadAndCacheWorkoutTypesInteractor, getWorkoutTypeInteractor, getPurchasedPremiumWorkoutTypesInteractor, planModuleConnector, recommendedActivityMapper, analyticTracker);
  }
}
