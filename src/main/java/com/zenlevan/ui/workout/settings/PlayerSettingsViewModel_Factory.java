/*
 * Builds PlayerSettingsViewModel instances for Dagger from sixteen providers: fifteen settings
 * interactors and one analytics tracker. The providers are captured once, through create or the
 * constructor. Each get call then asks every provider for a value and passes the results to
 * newInstance. newInstance invokes the view model constructor in one fixed argument order. The
 * factory holds no other state, so one factory can serve any number of view model creations.
 * Whether the interactors behind those view models are shared or new depends on each provider's
 * binding, not on this class.
 */
package com.zenlevan.ui.workout.settings;

import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.SetRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.SetTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsInstructionEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsMotivationEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsRepCountingEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsTipsEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetInstructionEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetMotivationEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetRepCountingEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetTipsEnabledInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Implements Dagger's Factory, which extends Provider, so the generated component can pass this
 * object wherever a Provider of PlayerSettingsViewModel is expected and call get to build one.
 */
public final class PlayerSettingsViewModel_Factory implements Factory<PlayerSettingsViewModel> {
  /**
   * Each field keeps a Provider rather than an instance, so no dependency is resolved until get
   * runs. The sixteen fields map one-to-one onto the view model constructor parameters of the same
   * names.
   */
  private final Provider<IsRepetitionExerciseAutomaticFlowInteractor> isRepetitionExerciseAutomaticFlowInteractorProvider;

  private final Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider;

  private final Provider<IsTimedExerciseAutomaticFlowInteractor> isTimedExerciseAutomaticFlowInteractorProvider;

  private final Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider;

  private final Provider<SetRepetitionExerciseAutomaticInteractor> setRepetitionExerciseAutomaticInteractorProvider;

  private final Provider<SetTimedExerciseAutomaticInteractor> setTimedExerciseAutomaticInteractorProvider;

  private final Provider<IsInstructionEnabledFlowInteractor> isInstructionEnabledFlowInteractorProvider;

  private final Provider<IsMotivationEnabledFlowInteractor> isMotivationEnabledFlowInteractorProvider;

  private final Provider<IsRepCountingEnabledFlowInteractor> isRepCountingEnabledFlowInteractorProvider;

  private final Provider<IsTipsEnabledFlowInteractor> isTipsEnabledFlowInteractorProvider;

  private final Provider<SetInstructionEnabledInteractor> setInstructionEnabledInteractorProvider;

  private final Provider<SetMotivationEnabledInteractor> setMotivationEnabledInteractorProvider;

  private final Provider<SetRepCountingEnabledInteractor> setRepCountingEnabledInteractorProvider;

  private final Provider<SetTipsEnabledInteractor> setTipsEnabledInteractorProvider;

  private final Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory creates no
   * interactors. Null providers are not checked here and would only surface as a
   * NullPointerException when get calls them.
   */
  public PlayerSettingsViewModel_Factory(
      Provider<IsRepetitionExerciseAutomaticFlowInteractor> isRepetitionExerciseAutomaticFlowInteractorProvider,
      Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider,
      Provider<IsTimedExerciseAutomaticFlowInteractor> isTimedExerciseAutomaticFlowInteractorProvider,
      Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider,
      Provider<SetRepetitionExerciseAutomaticInteractor> setRepetitionExerciseAutomaticInteractorProvider,
      Provider<SetTimedExerciseAutomaticInteractor> setTimedExerciseAutomaticInteractorProvider,
      Provider<IsInstructionEnabledFlowInteractor> isInstructionEnabledFlowInteractorProvider,
      Provider<IsMotivationEnabledFlowInteractor> isMotivationEnabledFlowInteractorProvider,
      Provider<IsRepCountingEnabledFlowInteractor> isRepCountingEnabledFlowInteractorProvider,
      Provider<IsTipsEnabledFlowInteractor> isTipsEnabledFlowInteractorProvider,
      Provider<SetInstructionEnabledInteractor> setInstructionEnabledInteractorProvider,
      Provider<SetMotivationEnabledInteractor> setMotivationEnabledInteractorProvider,
      Provider<SetRepCountingEnabledInteractor> setRepCountingEnabledInteractorProvider,
      Provider<SetTipsEnabledInteractor> setTipsEnabledInteractorProvider,
      Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The order of these assignments does not matter; only the argument order in get and
    // newInstance has to match the view model constructor.
    this.isRepetitionExerciseAutomaticFlowInteractorProvider = isRepetitionExerciseAutomaticFlowInteractorProvider;
    this.isRepetitionExerciseAutomaticInteractorProvider = isRepetitionExerciseAutomaticInteractorProvider;
    this.isTimedExerciseAutomaticFlowInteractorProvider = isTimedExerciseAutomaticFlowInteractorProvider;
    this.isTimedExerciseAutomaticInteractorProvider = isTimedExerciseAutomaticInteractorProvider;
    this.setRepetitionExerciseAutomaticInteractorProvider = setRepetitionExerciseAutomaticInteractorProvider;
    this.setTimedExerciseAutomaticInteractorProvider = setTimedExerciseAutomaticInteractorProvider;
    this.isInstructionEnabledFlowInteractorProvider = isInstructionEnabledFlowInteractorProvider;
    this.isMotivationEnabledFlowInteractorProvider = isMotivationEnabledFlowInteractorProvider;
    this.isRepCountingEnabledFlowInteractorProvider = isRepCountingEnabledFlowInteractorProvider;
    this.isTipsEnabledFlowInteractorProvider = isTipsEnabledFlowInteractorProvider;
    this.setInstructionEnabledInteractorProvider = setInstructionEnabledInteractorProvider;
    this.setMotivationEnabledInteractorProvider = setMotivationEnabledInteractorProvider;
    this.setRepCountingEnabledInteractorProvider = setRepCountingEnabledInteractorProvider;
    this.setTipsEnabledInteractorProvider = setTipsEnabledInteractorProvider;
    this.setNeedToReloadPlayerDataInteractorProvider = setNeedToReloadPlayerDataInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Resolves all sixteen providers in field order and delegates to newInstance, so every call
   * builds a new view model. For example, two calls yield two distinct PlayerSettingsViewModel
   * objects even if a provider returns the same interactor both times. If any provider throws, the
   * exception propagates and no view model is created.
   */
  @Override
  public PlayerSettingsViewModel get() {
    // Arguments must follow newInstance's parameter order. Because all sixteen parameter types
    // differ, a swapped pair fails to compile rather than silently wiring the wrong interactor.
    return newInstance(isRepetitionExerciseAutomaticFlowInteractorProvider.get(), isRepetitionExerciseAutomaticInteractorProvider.get(), isTimedExerciseAutomaticFlowInteractorProvider.get(), isTimedExerciseAutomaticInteractorProvider.get(), setRepetitionExerciseAutomaticInteractorProvider.get(), setTimedExerciseAutomaticInteractorProvider.get(), isInstructionEnabledFlowInteractorProvider.get(), isMotivationEnabledFlowInteractorProvider.get(), isRepCountingEnabledFlowInteractorProvider.get(), isTipsEnabledFlowInteractorProvider.get(), setInstructionEnabledInteractorProvider.get(), setMotivationEnabledInteractorProvider.get(), setRepCountingEnabledInteractorProvider.get(), setTipsEnabledInteractorProvider.get(), setNeedToReloadPlayerDataInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point for generated component code. It forwards to the constructor, so each call
   * returns a separate factory holding the given providers.
   */
  public static PlayerSettingsViewModel_Factory create(
      Provider<IsRepetitionExerciseAutomaticFlowInteractor> isRepetitionExerciseAutomaticFlowInteractorProvider,
      Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider,
      Provider<IsTimedExerciseAutomaticFlowInteractor> isTimedExerciseAutomaticFlowInteractorProvider,
      Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider,
      Provider<SetRepetitionExerciseAutomaticInteractor> setRepetitionExerciseAutomaticInteractorProvider,
      Provider<SetTimedExerciseAutomaticInteractor> setTimedExerciseAutomaticInteractorProvider,
      Provider<IsInstructionEnabledFlowInteractor> isInstructionEnabledFlowInteractorProvider,
      Provider<IsMotivationEnabledFlowInteractor> isMotivationEnabledFlowInteractorProvider,
      Provider<IsRepCountingEnabledFlowInteractor> isRepCountingEnabledFlowInteractorProvider,
      Provider<IsTipsEnabledFlowInteractor> isTipsEnabledFlowInteractorProvider,
      Provider<SetInstructionEnabledInteractor> setInstructionEnabledInteractorProvider,
      Provider<SetMotivationEnabledInteractor> setMotivationEnabledInteractorProvider,
      Provider<SetRepCountingEnabledInteractor> setRepCountingEnabledInteractorProvider,
      Provider<SetTipsEnabledInteractor> setTipsEnabledInteractorProvider,
      Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PlayerSettingsViewModel_Factory(isRepetitionExerciseAutomaticFlowInteractorProvider, isRepetitionExerciseAutomaticInteractorProvider, isTimedExerciseAutomaticFlowInteractorProvider, isTimedExerciseAutomaticInteractorProvider, setRepetitionExerciseAutomaticInteractorProvider, setTimedExerciseAutomaticInteractorProvider, isInstructionEnabledFlowInteractorProvider, isMotivationEnabledFlowInteractorProvider, isRepCountingEnabledFlowInteractorProvider, isTipsEnabledFlowInteractorProvider, setInstructionEnabledInteractorProvider, setMotivationEnabledInteractorProvider, setRepCountingEnabledInteractorProvider, setTipsEnabledInteractorProvider, setNeedToReloadPlayerDataInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing providers. get uses it, and any
   * caller that already holds all sixteen dependencies can call it too.
   */
  public static PlayerSettingsViewModel newInstance(
      IsRepetitionExerciseAutomaticFlowInteractor isRepetitionExerciseAutomaticFlowInteractor,
      IsRepetitionExerciseAutomaticInteractor isRepetitionExerciseAutomaticInteractor,
      IsTimedExerciseAutomaticFlowInteractor isTimedExerciseAutomaticFlowInteractor,
      IsTimedExerciseAutomaticInteractor isTimedExerciseAutomaticInteractor,
      SetRepetitionExerciseAutomaticInteractor setRepetitionExerciseAutomaticInteractor,
      SetTimedExerciseAutomaticInteractor setTimedExerciseAutomaticInteractor,
      IsInstructionEnabledFlowInteractor isInstructionEnabledFlowInteractor,
      IsMotivationEnabledFlowInteractor isMotivationEnabledFlowInteractor,
      IsRepCountingEnabledFlowInteractor isRepCountingEnabledFlowInteractor,
      IsTipsEnabledFlowInteractor isTipsEnabledFlowInteractor,
      SetInstructionEnabledInteractor setInstructionEnabledInteractor,
      SetMotivationEnabledInteractor setMotivationEnabledInteractor,
      SetRepCountingEnabledInteractor setRepCountingEnabledInteractor,
      SetTipsEnabledInteractor setTipsEnabledInteractor,
      SetNeedToReloadPlayerDataInteractor setNeedToReloadPlayerDataInteractor,
      AnalyticsTracker analyticsTracker) {
    // This is the only place in the factory that calls PlayerSettingsViewModel's constructor. A
    // change to that constructor's parameters therefore needs matching edits here, in get, in
    // create, in the constructor and in the fields.
    return new PlayerSettingsViewModel(isRepetitionExerciseAutomaticFlowInteractor, isRepetitionExerciseAutomaticInteractor, isTimedExerciseAutomaticFlowInteractor, isTimedExerciseAutomaticInteractor, setRepetitionExerciseAutomaticInteractor, setTimedExerciseAutomaticInteractor, isInstructionEnabledFlowInteractor, isMotivationEnabledFlowInteractor, isRepCountingEnabledFlowInteractor, isTipsEnabledFlowInteractor, setInstructionEnabledInteractor, setMotivationEnabledInteractor, setRepCountingEnabledInteractor, setTipsEnabledInteractor, setNeedToReloadPlayerDataInteractor, analyticsTracker);
  }
}
