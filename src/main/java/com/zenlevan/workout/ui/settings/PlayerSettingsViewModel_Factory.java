/*
 * Builds a PlayerSettingsViewModel from sixteen injected dependencies. Readers cover the automatic
 * flags for repetition and timed exercises, each with a flow and a one-shot variant, and flow
 * readers cover four audio toggles. The rest are setters for all six of those settings, an
 * interactor that flags player data for reload, and an analytics tracker. The factory stores one
 * provider per dependency and resolves all sixteen each time get runs, then passes them to
 * newInstance. The constructor, create, get and newInstance all list the values in the same
 * positional order, and every type is distinct, so a reordering made in only one of them fails to
 * compile.
 */
package com.zenlevan.workout.ui.settings;

import com.zenlevan.analytics.tracker.FCAnalytics;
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
import dagger.internal.Provider;

/**
 * Implementing Factory lets the container treat this class as a provider of
 * PlayerSettingsViewModel that needs no runtime arguments.
 */
public final class PlayerSettingsViewModel_Factory implements Factory<PlayerSettingsViewModel> {
  /**
   * Flow reader for the repetition-exercise automatic flag; the next field holds the one-shot
   * reader of the same flag, and the view model receives both.
   */
  private final Provider<IsRepetitionExerciseAutomaticFlowInteractor> isRepetitionExerciseAutomaticFlowInteractorProvider;

  private final Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider;

  /**
   * The same pairing for timed exercises: this flow reader, then a one-shot reader in the next
   * field.
   */
  private final Provider<IsTimedExerciseAutomaticFlowInteractor> isTimedExerciseAutomaticFlowInteractorProvider;

  private final Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider;

  /**
   * Setters for the two automatic flags read above, held in the same order as the repetition and
   * timed readers.
   */
  private final Provider<SetRepetitionExerciseAutomaticInteractor> setRepetitionExerciseAutomaticInteractorProvider;

  private final Provider<SetTimedExerciseAutomaticInteractor> setTimedExerciseAutomaticInteractorProvider;

  /**
   * The audio toggles are instruction, motivation, rep counting and tips; each has only a flow
   * reader here with no one-shot variant.
   */
  private final Provider<IsInstructionEnabledFlowInteractor> isInstructionEnabledFlowInteractorProvider;

  private final Provider<IsMotivationEnabledFlowInteractor> isMotivationEnabledFlowInteractorProvider;

  private final Provider<IsRepCountingEnabledFlowInteractor> isRepCountingEnabledFlowInteractorProvider;

  private final Provider<IsTipsEnabledFlowInteractor> isTipsEnabledFlowInteractorProvider;

  /**
   * Setters for the four audio toggles, listed in the same order as their flow readers above.
   */
  private final Provider<SetInstructionEnabledInteractor> setInstructionEnabledInteractorProvider;

  private final Provider<SetMotivationEnabledInteractor> setMotivationEnabledInteractorProvider;

  private final Provider<SetRepCountingEnabledInteractor> setRepCountingEnabledInteractorProvider;

  private final Provider<SetTipsEnabledInteractor> setTipsEnabledInteractorProvider;

  /**
   * Kept separate from the toggle setters; what it marks for reload is decided by the view model
   * and the interactor, not by this factory.
   */
  private final Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider;

  /**
   * The tracker is last in every parameter list, matching its position in the view model
   * constructor.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Private, so instances come only from create; the sixteen parameters follow the same order as
   * the fields.
   */
  private PlayerSettingsViewModel_Factory(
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
      Provider<FCAnalytics> analyticsTrackerProvider) {
    // Each assignment only stores a provider, and none is called here, so building the factory
    // does not resolve any of the sixteen dependencies.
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

  @Override
  public PlayerSettingsViewModel get() {
    // Calls every provider anew, left to right in parameter order, and returns a new view model;
    // if any get throws, evaluation stops there and no view model is built.
    return newInstance(isRepetitionExerciseAutomaticFlowInteractorProvider.get(), isRepetitionExerciseAutomaticInteractorProvider.get(), isTimedExerciseAutomaticFlowInteractorProvider.get(), isTimedExerciseAutomaticInteractorProvider.get(), setRepetitionExerciseAutomaticInteractorProvider.get(), setTimedExerciseAutomaticInteractorProvider.get(), isInstructionEnabledFlowInteractorProvider.get(), isMotivationEnabledFlowInteractorProvider.get(), isRepCountingEnabledFlowInteractorProvider.get(), isTipsEnabledFlowInteractorProvider.get(), setInstructionEnabledInteractorProvider.get(), setMotivationEnabledInteractorProvider.get(), setRepCountingEnabledInteractorProvider.get(), setTipsEnabledInteractorProvider.get(), setNeedToReloadPlayerDataInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point that mirrors the private constructor's parameter list one for one, so
   * callers never construct the factory directly.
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
      Provider<FCAnalytics> analyticsTrackerProvider) {
    // Passes the providers through unchanged and in the same order; no provider is invoked at this
    // stage.
    return new PlayerSettingsViewModel_Factory(isRepetitionExerciseAutomaticFlowInteractorProvider, isRepetitionExerciseAutomaticInteractorProvider, isTimedExerciseAutomaticFlowInteractorProvider, isTimedExerciseAutomaticInteractorProvider, setRepetitionExerciseAutomaticInteractorProvider, setTimedExerciseAutomaticInteractorProvider, isInstructionEnabledFlowInteractorProvider, isMotivationEnabledFlowInteractorProvider, isRepCountingEnabledFlowInteractorProvider, isTipsEnabledFlowInteractorProvider, setInstructionEnabledInteractorProvider, setMotivationEnabledInteractorProvider, setRepCountingEnabledInteractorProvider, setTipsEnabledInteractorProvider, setNeedToReloadPlayerDataInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Takes already resolved instances rather than providers, so it can build the view model without
   * a factory, for example when every dependency is at hand.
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
      FCAnalytics analyticsTracker) {
    // Calls the constructor directly with the sixteen instances in the declared order, doing
    // nothing else.
    return new PlayerSettingsViewModel(isRepetitionExerciseAutomaticFlowInteractor, isRepetitionExerciseAutomaticInteractor, isTimedExerciseAutomaticFlowInteractor, isTimedExerciseAutomaticInteractor, setRepetitionExerciseAutomaticInteractor, setTimedExerciseAutomaticInteractor, isInstructionEnabledFlowInteractor, isMotivationEnabledFlowInteractor, isRepCountingEnabledFlowInteractor, isTipsEnabledFlowInteractor, setInstructionEnabledInteractor, setMotivationEnabledInteractor, setRepCountingEnabledInteractor, setTipsEnabledInteractor, setNeedToReloadPlayerDataInteractor, analyticsTracker);
  }
}
