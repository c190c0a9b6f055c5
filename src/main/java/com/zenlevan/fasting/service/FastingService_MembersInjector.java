/*
 * Fills the six dependency fields of an existing FastingService. create wraps six providers in an
 * injector. injectMembers then asks each provider once, in a fixed order, and passes each value to
 * a static setter that assigns the matching field. The setters are public and take the instance
 * explicitly, so a caller can also set a single field on its own.
 */
package com.zenlevan.fasting.service;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.fasting.environment.FastingModuleEnvironment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor;

public final class FastingService_MembersInjector implements MembersInjector<FastingService> {
  private final Provider<StopFastingInteractor> interactorStopProvider;

  private final Provider<StartFastingInteractor> startFastingInteractorProvider;

  private final Provider<GetFastingStateInteractor> stateInteractorGetProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<FastingModuleEnvironment> environmentProvider;

  private final Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private FastingService_MembersInjector(Provider<StopFastingInteractor> interactorStopProvider,
      Provider<StartFastingInteractor> startFastingInteractorProvider,
      Provider<GetFastingStateInteractor> stateInteractorGetProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingModuleEnvironment> environmentProvider,
      Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider) {
    this.interactorStopProvider = interactorStopProvider;
    this.startFastingInteractorProvider = startFastingInteractorProvider;
    this.stateInteractorGetProvider = stateInteractorGetProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.environmentProvider = environmentProvider;
    this.userStartFastingTodayInteractorProvider = userStartFastingTodayInteractorProvider;
  }

  /**
   * Each provider's get() runs once per injectMembers call, so injecting two services asks every
   * provider twice. The order of the six calls is the order in which the providers are asked,
   * which matters only if a provider has side effects.
   */
  @Override
  public void injectMembers(FastingService instance) {
    injectInteractorStop(instance, interactorStopProvider.get());
    injectStartFastingInteractor(instance, startFastingInteractorProvider.get());
    injectStateInteractorGet(instance, stateInteractorGetProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectUserStartFastingTodayInteractor(instance, userStartFastingTodayInteractorProvider.get());
  }

  public static MembersInjector<FastingService> create(
      Provider<StopFastingInteractor> interactorStopProvider,
      Provider<StartFastingInteractor> startFastingInteractorProvider,
      Provider<GetFastingStateInteractor> stateInteractorGetProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingModuleEnvironment> environmentProvider,
      Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider) {
    // Each provider keeps its position. Because the six provider types all differ, a swapped
    // argument would not compile.
    return new FastingService_MembersInjector(interactorStopProvider, startFastingInteractorProvider, stateInteractorGetProvider, analyticsTrackerProvider, environmentProvider, userStartFastingTodayInteractorProvider);
  }

  /**
   * Writes the field directly, so FastingService must keep interactorStop reachable from this
   * package, not private. A null argument is stored as is, and calling this again overwrites the
   * earlier value.
   */
  public static void injectInteractorStop(FastingService instance,
      StopFastingInteractor interactorStop) {
    instance.interactorStop = interactorStop;
  }

  /**
   * Uses the same direct assignment as injectInteractorStop. The remaining setters below follow
   * the same rule: the field must stay visible to this package, and a later call overwrites the
   * earlier value.
   */
  public static void injectStartFastingInteractor(FastingService instance,
      StartFastingInteractor startFastingInteractor) {
    instance.startFastingInteractor = startFastingInteractor;
  }

  public static void injectStateInteractorGet(FastingService instance,
      GetFastingStateInteractor stateInteractorGet) {
    instance.stateInteractorGet = stateInteractorGet;
  }

  public static void injectAnalyticsTracker(FastingService instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEnvironment(FastingService instance,
      FastingModuleEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectUserStartFastingTodayInteractor(FastingService instance,
      UserStartFastingTodayInteractor userStartFastingTodayInteractor) {
    instance.userStartFastingTodayInteractor = userStartFastingTodayInteractor;
  }
}
