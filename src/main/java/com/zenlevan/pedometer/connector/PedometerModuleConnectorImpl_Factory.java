/*
 * Wires up the pedometer connector for Dagger's generated graph. create() captures fourteen
 * providers, and each later get() pulls one object from every provider and passes them by position
 * to newInstance(), which hands them to the connector's constructor in that same order. Thirteen
 * of the dependencies are interactors and the fourteenth is the pedometer prefs manager, which the
 * connector receives directly. Seven of those interactors, by their own factories in this package,
 * are also built from a prefs manager. newInstance() can be called on its own with ready objects,
 * skipping the providers entirely.
 */
package com.zenlevan.pedometer.connector;

import com.zenlevan.pedometer.interactors.GetAllPedometerHistoryInteractor;
import com.zenlevan.pedometer.interactors.GetLastWeekPedometerDataInteractor;
import com.zenlevan.pedometer.interactors.GetTodayStepsInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerBlockedInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerFlowInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerInteractor;
import com.zenlevan.pedometer.interactors.SetDateUserReachStepGoalInteractor;
import com.zenlevan.pedometer.interactors.SetUserUsesPedometerInteractor;
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayFlowInteractor;
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayInteractor;
import com.zenlevan.pedometer.interactors.battery.BatteryOptimizationDialogWasShownInteractor;
import com.zenlevan.pedometer.interactors.battery.SetBatteryOptimizationDialogWasShownInteractor;
import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor;

/**
 * Builds a PedometerModuleConnectorImpl from fourteen dependencies, each held as its own Provider
 * so nothing is resolved until get() runs. Creating the factory never touches the pedometer prefs
 * or any interactor.
 */
public final class PedometerModuleConnectorImpl_Factory implements Factory<PedometerModuleConnectorImpl> {
  /**
   * Fields follow the connector's constructor parameter order, and get() relies on that order to
   * pass values by position. Because the fourteen declared types all differ, a value moved to the
   * wrong slot fails to compile, unless one type is assignable to another.
   */
  private final Provider<BatteryOptimizationDialogWasShownInteractor> batteryOptimizationDialogWasShownInteractorProvider;

  private final Provider<SetBatteryOptimizationDialogWasShownInteractor> setBatteryOptimizationDialogWasShownInteractorProvider;

  private final Provider<IsUserUsesPedometerFlowInteractor> isUserUsesPedometerFlowInteractorProvider;

  private final Provider<IsUserUsesPedometerInteractor> isUserUsesPedometerInteractorProvider;

  private final Provider<SetUserUsesPedometerInteractor> setUserUsesPedometerInteractorProvider;

  private final Provider<IsUserUsesPedometerBlockedInteractor> isUserUsesPedometerBlockedInteractorProvider;

  private final Provider<UserReachStepGoalTodayInteractor> userReachStepGoalTodayInteractorProvider;

  private final Provider<UserReachStepGoalTodayFlowInteractor> userReachStepGoalTodayFlowInteractorProvider;

  private final Provider<SetDateUserReachStepGoalInteractor> setDateUserReachStepGoalInteractorProvider;

  /**
   * The only dependency imported from the step tracker package rather than from
   * com.zenlevan.pedometer.
   */
  private final Provider<ClearAllStepTrackerHistoryInteractor> clearAllStepTrackerHistoryInteractorProvider;

  /**
   * Its factory in this package builds it from a history-from-period interactor, so resolving this
   * provider also resolves that one.
   */
  private final Provider<GetLastWeekPedometerDataInteractor> getLastWeekPedometerDataInteractorProvider;

  /**
   * Its factory in this package builds it from a daily steps flow interactor, which this provider
   * resolves in turn.
   */
  private final Provider<GetTodayStepsInteractor> getTodayStepsInteractorProvider;

  private final Provider<GetAllPedometerHistoryInteractor> getAllPedometerHistoryInteractorProvider;

  /**
   * Last in every parameter list here, so it is also the last provider that get() asks.
   */
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  /**
   * Private, so create() is the only way to obtain a factory. It only stores the fourteen
   * providers and resolves none of them.
   */
  private PedometerModuleConnectorImpl_Factory(
      Provider<BatteryOptimizationDialogWasShownInteractor> batteryOptimizationDialogWasShownInteractorProvider,
      Provider<SetBatteryOptimizationDialogWasShownInteractor> setBatteryOptimizationDialogWasShownInteractorProvider,
      Provider<IsUserUsesPedometerFlowInteractor> isUserUsesPedometerFlowInteractorProvider,
      Provider<IsUserUsesPedometerInteractor> isUserUsesPedometerInteractorProvider,
      Provider<SetUserUsesPedometerInteractor> setUserUsesPedometerInteractorProvider,
      Provider<IsUserUsesPedometerBlockedInteractor> isUserUsesPedometerBlockedInteractorProvider,
      Provider<UserReachStepGoalTodayInteractor> userReachStepGoalTodayInteractorProvider,
      Provider<UserReachStepGoalTodayFlowInteractor> userReachStepGoalTodayFlowInteractorProvider,
      Provider<SetDateUserReachStepGoalInteractor> setDateUserReachStepGoalInteractorProvider,
      Provider<ClearAllStepTrackerHistoryInteractor> clearAllStepTrackerHistoryInteractorProvider,
      Provider<GetLastWeekPedometerDataInteractor> getLastWeekPedometerDataInteractorProvider,
      Provider<GetTodayStepsInteractor> getTodayStepsInteractorProvider,
      Provider<GetAllPedometerHistoryInteractor> getAllPedometerHistoryInteractorProvider,
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    // Each assignment copies only the provider reference. A null provider is stored as is and
    // shows up as a NullPointerException only when get() calls it.
    this.batteryOptimizationDialogWasShownInteractorProvider = batteryOptimizationDialogWasShownInteractorProvider;
    this.setBatteryOptimizationDialogWasShownInteractorProvider = setBatteryOptimizationDialogWasShownInteractorProvider;
    this.isUserUsesPedometerFlowInteractorProvider = isUserUsesPedometerFlowInteractorProvider;
    this.isUserUsesPedometerInteractorProvider = isUserUsesPedometerInteractorProvider;
    this.setUserUsesPedometerInteractorProvider = setUserUsesPedometerInteractorProvider;
    this.isUserUsesPedometerBlockedInteractorProvider = isUserUsesPedometerBlockedInteractorProvider;
    this.userReachStepGoalTodayInteractorProvider = userReachStepGoalTodayInteractorProvider;
    this.userReachStepGoalTodayFlowInteractorProvider = userReachStepGoalTodayFlowInteractorProvider;
    this.setDateUserReachStepGoalInteractorProvider = setDateUserReachStepGoalInteractorProvider;
    this.clearAllStepTrackerHistoryInteractorProvider = clearAllStepTrackerHistoryInteractorProvider;
    this.getLastWeekPedometerDataInteractorProvider = getLastWeekPedometerDataInteractorProvider;
    this.getTodayStepsInteractorProvider = getTodayStepsInteractorProvider;
    this.getAllPedometerHistoryInteractorProvider = getAllPedometerHistoryInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Every call resolves all fourteen providers again and returns a new connector, because this
   * class keeps no instance. Any sharing has to come from the providers or the binding's scope.
   * Java evaluates arguments left to right, so the providers are asked in field order: the battery
   * dialog interactor first and the prefs manager last. If one provider throws, the later ones are
   * never asked.
   */
  @Override
  public PedometerModuleConnectorImpl get() {
    // No connector exists until all fourteen values are in hand, so a throwing provider leaves
    // nothing half built behind.
    return newInstance(batteryOptimizationDialogWasShownInteractorProvider.get(), setBatteryOptimizationDialogWasShownInteractorProvider.get(), isUserUsesPedometerFlowInteractorProvider.get(), isUserUsesPedometerInteractorProvider.get(), setUserUsesPedometerInteractorProvider.get(), isUserUsesPedometerBlockedInteractorProvider.get(), userReachStepGoalTodayInteractorProvider.get(), userReachStepGoalTodayFlowInteractorProvider.get(), setDateUserReachStepGoalInteractorProvider.get(), clearAllStepTrackerHistoryInteractorProvider.get(), getLastWeekPedometerDataInteractorProvider.get(), getTodayStepsInteractorProvider.get(), getAllPedometerHistoryInteractorProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Public entry point. Each call returns a new factory over the given providers and caches
   * nothing, so two calls with the same providers still yield two factories.
   */
  public static PedometerModuleConnectorImpl_Factory create(
      Provider<BatteryOptimizationDialogWasShownInteractor> batteryOptimizationDialogWasShownInteractorProvider,
      Provider<SetBatteryOptimizationDialogWasShownInteractor> setBatteryOptimizationDialogWasShownInteractorProvider,
      Provider<IsUserUsesPedometerFlowInteractor> isUserUsesPedometerFlowInteractorProvider,
      Provider<IsUserUsesPedometerInteractor> isUserUsesPedometerInteractorProvider,
      Provider<SetUserUsesPedometerInteractor> setUserUsesPedometerInteractorProvider,
      Provider<IsUserUsesPedometerBlockedInteractor> isUserUsesPedometerBlockedInteractorProvider,
      Provider<UserReachStepGoalTodayInteractor> userReachStepGoalTodayInteractorProvider,
      Provider<UserReachStepGoalTodayFlowInteractor> userReachStepGoalTodayFlowInteractorProvider,
      Provider<SetDateUserReachStepGoalInteractor> setDateUserReachStepGoalInteractorProvider,
      Provider<ClearAllStepTrackerHistoryInteractor> clearAllStepTrackerHistoryInteractorProvider,
      Provider<GetLastWeekPedometerDataInteractor> getLastWeekPedometerDataInteractorProvider,
      Provider<GetTodayStepsInteractor> getTodayStepsInteractorProvider,
      Provider<GetAllPedometerHistoryInteractor> getAllPedometerHistoryInteractorProvider,
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    // Arguments are forwarded in declaration order, matching the private constructor one to one.
    return new PedometerModuleConnectorImpl_Factory(batteryOptimizationDialogWasShownInteractorProvider, setBatteryOptimizationDialogWasShownInteractorProvider, isUserUsesPedometerFlowInteractorProvider, isUserUsesPedometerInteractorProvider, setUserUsesPedometerInteractorProvider, isUserUsesPedometerBlockedInteractorProvider, userReachStepGoalTodayInteractorProvider, userReachStepGoalTodayFlowInteractorProvider, setDateUserReachStepGoalInteractorProvider, clearAllStepTrackerHistoryInteractorProvider, getLastWeekPedometerDataInteractorProvider, getTodayStepsInteractorProvider, getAllPedometerHistoryInteractorProvider, prefsManagerProvider);
  }

  /**
   * Builds a connector from ready-made objects with no Provider involved, so code that already
   * holds the fourteen dependencies can skip the factory. get() also routes through here.
   */
  public static PedometerModuleConnectorImpl newInstance(
      BatteryOptimizationDialogWasShownInteractor batteryOptimizationDialogWasShownInteractor,
      SetBatteryOptimizationDialogWasShownInteractor setBatteryOptimizationDialogWasShownInteractor,
      IsUserUsesPedometerFlowInteractor isUserUsesPedometerFlowInteractor,
      IsUserUsesPedometerInteractor isUserUsesPedometerInteractor,
      SetUserUsesPedometerInteractor setUserUsesPedometerInteractor,
      IsUserUsesPedometerBlockedInteractor isUserUsesPedometerBlockedInteractor,
      UserReachStepGoalTodayInteractor userReachStepGoalTodayInteractor,
      UserReachStepGoalTodayFlowInteractor userReachStepGoalTodayFlowInteractor,
      SetDateUserReachStepGoalInteractor setDateUserReachStepGoalInteractor,
      ClearAllStepTrackerHistoryInteractor clearAllStepTrackerHistoryInteractor,
      GetLastWeekPedometerDataInteractor getLastWeekPedometerDataInteractor,
      GetTodayStepsInteractor getTodayStepsInteractor,
      GetAllPedometerHistoryInteractor getAllPedometerHistoryInteractor, PedometerPrefsManager prefsManager) {
    // Any checks on the arguments live in the connector's constructor, not here, because this
    // method adds none.
    return new PedometerModuleConnectorImpl(batteryOptimizationDialogWasShownInteractor, setBatteryOptimizationDialogWasShownInteractor, isUserUsesPedometerFlowInteractor, isUserUsesPedometerInteractor, setUserUsesPedometerInteractor, isUserUsesPedometerBlockedInteractor, userReachStepGoalTodayInteractor, userReachStepGoalTodayFlowInteractor, setDateUserReachStepGoalInteractor, clearAllStepTrackerHistoryInteractor, getLastWeekPedometerDataInteractor, getTodayStepsInteractor, getAllPedometerHistoryInteractor, prefsManager);
  }
}
