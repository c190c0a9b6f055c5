/*
 * Builds PlanAdjustSettingsViewModel instances from a WorkoutSchedule and a source name supplied
 * by the caller, plus five dependencies held as Dagger providers: three workout interactors, an
 * equipment group mapper and an analytics tracker. create stores the providers once. get then
 * resolves all five on each call and passes them, after the two caller values, to newInstance,
 * which calls the constructor. Providers are asked again on every get, so whether dependencies are
 * shared between view models follows their Dagger bindings, not this class.
 */
package com.zenlevan.ui.plan.adjust.settings;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper;
import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.domain.interactors.workout.GetBodyPartGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetEquipmentGroupByIdInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeFullDataInteractor;

import dagger.internal.Provider;

public final class PlanAdjustSettingsViewModel_Factory {
  private final Provider<GetWorkoutTypeFullDataInteractor> getWorkoutTypeFullDataInteractorProvider;

  private final Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider;

  private final Provider<GetEquipmentGroupByIdInteractor> getEquipmentGroupByIdInteractorProvider;

  private final Provider<EquipmentGroupComponentMapper> equipmentGroupMapperProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Kept private so the only way in is create, which takes the same five providers in the same
   * order.
   */
  private PlanAdjustSettingsViewModel_Factory(
      Provider<GetWorkoutTypeFullDataInteractor> getWorkoutTypeFullDataInteractorProvider,
      Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider,
      Provider<GetEquipmentGroupByIdInteractor> getEquipmentGroupByIdInteractorProvider,
      Provider<EquipmentGroupComponentMapper> equipmentGroupMapperProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getWorkoutTypeFullDataInteractorProvider = getWorkoutTypeFullDataInteractorProvider;
    this.getBodyPartGroupInteractorProvider = getBodyPartGroupInteractorProvider;
    this.getEquipmentGroupByIdInteractorProvider = getEquipmentGroupByIdInteractorProvider;
    this.equipmentGroupMapperProvider = equipmentGroupMapperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call resolves all five providers in field order before construction. If any provider
   * throws, get fails before a view model exists.
   */
  public PlanAdjustSettingsViewModel get(WorkoutSchedule workoutSchedule, String sourceName) {
    return newInstance(workoutSchedule, sourceName, getWorkoutTypeFullDataInteractorProvider.get(), getBodyPartGroupInteractorProvider.get(), getEquipmentGroupByIdInteractorProvider.get(), equipmentGroupMapperProvider.get(), analyticsTrackerProvider.get());
  }

  public static PlanAdjustSettingsViewModel_Factory create(
      Provider<GetWorkoutTypeFullDataInteractor> getWorkoutTypeFullDataInteractorProvider,
      Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider,
      Provider<GetEquipmentGroupByIdInteractor> getEquipmentGroupByIdInteractorProvider,
      Provider<EquipmentGroupComponentMapper> equipmentGroupMapperProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanAdjustSettingsViewModel_Factory(getWorkoutTypeFullDataInteractorProvider, getBodyPartGroupInteractorProvider, getEquipmentGroupByIdInteractorProvider, equipmentGroupMapperProvider, analyticsTrackerProvider);
  }

  /**
   * The two caller values come first and the five dependencies follow in the constructor's order.
   * Any change to the constructor's parameters must be mirrored here and in get.
   */
  public static PlanAdjustSettingsViewModel newInstance(WorkoutSchedule workoutSchedule,
      String sourceName, GetWorkoutTypeFullDataInteractor getWorkoutTypeFullDataInteractor,
      GetBodyPartGroupInteractor getBodyPartGroupInteractor,
      GetEquipmentGroupByIdInteractor getEquipmentGroupByIdInteractor,
      EquipmentGroupComponentMapper equipmentGroupMapper, FCAnalytics analyticsTracker) {
    return new PlanAdjustSettingsViewModel(workoutSchedule, sourceName, getWorkoutTypeFullDataInteractor, getBodyPartGroupInteractor, getEquipmentGroupByIdInteractor, equipmentGroupMapper, analyticsTracker);
  }
}
