/*
 * Builds WelcomeWorkoutViewModel from four dependencies: a GetUserFlowInteractor, a
 * GetWelcomeUserWorkoutInteractor, the FCAnalytics tracker and a PrepareAudioFilesInteractor.
 * create captures one provider per dependency. get resolves them in that order and passes the
 * results to newInstance, which invokes the view model constructor.
 */
package com.zenlevan.workout.ui.welcome;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.audio.PrepareAudioFilesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeWorkoutViewModel_Factory implements Factory<WelcomeWorkoutViewModel> {
  /**
   * The field name and its GetUserFlowInteractor type differ, so match constructor arguments by
   * type when editing.
   */
  private final Provider<GetUserFlowInteractor> getUserInteractorProvider;

  private final Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<PrepareAudioFilesInteractor> prepareAudioFilesInteractorProvider;

  private WelcomeWorkoutViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<PrepareAudioFilesInteractor> prepareAudioFilesInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getWelcomeUserWorkoutInteractorProvider = getWelcomeUserWorkoutInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prepareAudioFilesInteractorProvider = prepareAudioFilesInteractorProvider;
  }

  @Override
  public WelcomeWorkoutViewModel get() {
    // Java evaluates these provider calls left to right, once per get. If one throws, construction
    // stops before the later dependencies are resolved.
    return newInstance(getUserInteractorProvider.get(), getWelcomeUserWorkoutInteractorProvider.get(), analyticsTrackerProvider.get(), prepareAudioFilesInteractorProvider.get());
  }

  public static WelcomeWorkoutViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<PrepareAudioFilesInteractor> prepareAudioFilesInteractorProvider) {
    return new WelcomeWorkoutViewModel_Factory(getUserInteractorProvider, getWelcomeUserWorkoutInteractorProvider, analyticsTrackerProvider, prepareAudioFilesInteractorProvider);
  }

  /**
   * newInstance passes arguments by position, so parameter order must stay aligned with the view
   * model constructor. Both get and any direct caller go through here.
   */
  public static WelcomeWorkoutViewModel newInstance(GetUserFlowInteractor getUserInteractor,
      GetWelcomeUserWorkoutInteractor getWelcomeUserWorkoutInteractor,
      FCAnalytics analyticsTracker, PrepareAudioFilesInteractor prepareAudioFilesInteractor) {
    return new WelcomeWorkoutViewModel(getUserInteractor, getWelcomeUserWorkoutInteractor, analyticsTracker, prepareAudioFilesInteractor);
  }
}
