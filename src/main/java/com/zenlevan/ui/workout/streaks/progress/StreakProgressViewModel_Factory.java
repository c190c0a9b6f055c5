/*
 * Builds StreakProgressViewModel instances for Dagger from seven providers: an FCAnalytics tracker
 * and six interactors. The constructor only stores the providers. Each get() call resolves all
 * seven, in the same order as newInstance's parameters, and newInstance forwards them unchanged to
 * the view model's constructor. create does the same work as the constructor through a static
 * method. newInstance serves callers that already hold all seven dependencies and want no provider
 * involved.
 */
package com.zenlevan.ui.workout.streaks.progress;

import com.zenlevan.workout.domain.interactors.streaks.GetClosestRequiredWorkoutDateInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetCompletedStreakInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetStreakInteractor;
import com.zenlevan.workout.domain.interactors.streaks.SetStreaksProgressOpenedInteractor;
import com.zenlevan.workout.domain.interactors.streaks.StreaksProgressTutorialInteractor;
import com.zenlevan.workout.domain.interactors.workout.trigger.SetRateUsTriggeredWorkoutCompletedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class StreakProgressViewModel_Factory implements Factory<StreakProgressViewModel> {
  /**
   * All seven provider fields are final and set once in the constructor. None is read until get()
   * is called, so a provider that cannot supply a value fails only at that point.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<StreaksProgressTutorialInteractor> streaksProgressTutorialInteractorProvider;

  private final Provider<SetStreaksProgressOpenedInteractor> setStreaksProgressOpenedInteractorProvider;

  private final Provider<GetStreakInteractor> getStreakInteractorProvider;

  private final Provider<GetClosestRequiredWorkoutDateInteractor> getClosestRequiredWorkoutDateInteractorProvider;

  private final Provider<GetCompletedStreakInteractor> getCompletedStreakInteractorProvider;

  private final Provider<SetRateUsTriggeredWorkoutCompletedInteractor> setRateUsTriggeredWorkoutCompletedInteractorProvider;

  public StreakProgressViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<StreaksProgressTutorialInteractor> streaksProgressTutorialInteractorProvider,
      Provider<SetStreaksProgressOpenedInteractor> setStreaksProgressOpenedInteractorProvider,
      Provider<GetStreakInteractor> getStreakInteractorProvider,
      Provider<GetClosestRequiredWorkoutDateInteractor> getClosestRequiredWorkoutDateInteractorProvider,
      Provider<GetCompletedStreakInteractor> getCompletedStreakInteractorProvider,
      Provider<SetRateUsTriggeredWorkoutCompletedInteractor> setRateUsTriggeredWorkoutCompletedInteractorProvider) {
    // Stores the providers only; nothing is resolved or checked here, so any failure from a
    // provider shows up later, in get().
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.streaksProgressTutorialInteractorProvider = streaksProgressTutorialInteractorProvider;
    this.setStreaksProgressOpenedInteractorProvider = setStreaksProgressOpenedInteractorProvider;
    this.getStreakInteractorProvider = getStreakInteractorProvider;
    this.getClosestRequiredWorkoutDateInteractorProvider = getClosestRequiredWorkoutDateInteractorProvider;
    this.getCompletedStreakInteractorProvider = getCompletedStreakInteractorProvider;
    this.setRateUsTriggeredWorkoutCompletedInteractorProvider = setRateUsTriggeredWorkoutCompletedInteractorProvider;
  }

  @Override
  public StreakProgressViewModel get() {
    // Resolves each provider exactly once per call. Two calls to get() therefore give two view
    // models, each holding whatever instances the bindings return, whether shared or new. The
    // seven arguments follow newInstance's parameter order: analytics first, then the tutorial,
    // opened, streak, closest-date, completed-streak and rate-us interactors.
    return newInstance(analyticsTrackerProvider.get(), streaksProgressTutorialInteractorProvider.get(), setStreaksProgressOpenedInteractorProvider.get(), getStreakInteractorProvider.get(), getClosestRequiredWorkoutDateInteractorProvider.get(), getCompletedStreakInteractorProvider.get(), setRateUsTriggeredWorkoutCompletedInteractorProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and returns a new factory
   * on every call; no instance is cached.
   */
  public static StreakProgressViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<StreaksProgressTutorialInteractor> streaksProgressTutorialInteractorProvider,
      Provider<SetStreaksProgressOpenedInteractor> setStreaksProgressOpenedInteractorProvider,
      Provider<GetStreakInteractor> getStreakInteractorProvider,
      Provider<GetClosestRequiredWorkoutDateInteractor> getClosestRequiredWorkoutDateInteractorProvider,
      Provider<GetCompletedStreakInteractor> getCompletedStreakInteractorProvider,
      Provider<SetRateUsTriggeredWorkoutCompletedInteractor> setRateUsTriggeredWorkoutCompletedInteractorProvider) {
    return new StreakProgressViewModel_Factory(analyticsTrackerProvider, streaksProgressTutorialInteractorProvider, setStreaksProgressOpenedInteractorProvider, getStreakInteractorProvider, getClosestRequiredWorkoutDateInteractorProvider, getCompletedStreakInteractorProvider, setRateUsTriggeredWorkoutCompletedInteractorProvider);
  }

  /**
   * Parameter order must match the StreakProgressViewModel constructor, because the values are
   * passed straight through with no reordering or checks.
   */
  public static StreakProgressViewModel newInstance(FCAnalytics analyticsTracker,
      StreaksProgressTutorialInteractor streaksProgressTutorialInteractor,
      SetStreaksProgressOpenedInteractor setStreaksProgressOpenedInteractor,
      GetStreakInteractor getStreakInteractor,
      GetClosestRequiredWorkoutDateInteractor getClosestRequiredWorkoutDateInteractor,
      GetCompletedStreakInteractor getCompletedStreakInteractor,
      SetRateUsTriggeredWorkoutCompletedInteractor setRateUsTriggeredWorkoutCompletedInteractor) {
    return new StreakProgressViewModel(analyticsTracker, streaksProgressTutorialInteractor, setStreaksProgressOpenedInteractor, getStreakInteractor, getClosestRequiredWorkoutDateInteractor, getCompletedStreakInteractor, setRateUsTriggeredWorkoutCompletedInteractor);
  }
}
