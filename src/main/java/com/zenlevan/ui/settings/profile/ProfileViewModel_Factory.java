/*
 * Builds ProfileViewModel for Dagger. The factory stores eight dependency providers, one of which
 * supplies an Android Context. Each get() call reads every provider once and passes the values to
 * newInstance, which calls the ViewModel constructor. create is the public way to build the
 * factory, and newInstance accepts ready-made dependencies without any providers.
 */
package com.zenlevan.ui.settings.profile;

import android.content.Context;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.ShowCancelSubscriptionWarningInteractor;
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor;
import com.zenlevan.domain.interactors.clear_data.LogoutAndDeleteLocalDataInteractor;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get(). Dependencies
   * are resolved per request, not when the factory is built.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider;

  private final Provider<LogoutAndDeleteLocalDataInteractor> logoutAndDeleteLocalDataInteractorProvider;

  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider;

  private final Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * The Context comes from whatever Context binding the graph holds. This factory neither picks
   * nor checks which kind of Context it receives.
   */
  private final Provider<Context> contextProvider;

  /**
   * Because the constructor is private, create is the entry point. A null provider is accepted
   * here and only throws a NullPointerException later, when get() calls it.
   */
  private ProfileViewModel_Factory(Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider,
      Provider<LogoutAndDeleteLocalDataInteractor> logoutAndDeleteLocalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider,
      Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<Context> contextProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.logoutAndDeleteLocalDataInteractorProvider = logoutAndDeleteLocalDataInteractorProvider;
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
    this.showCancelSubscriptionWarningInteractorProvider = showCancelSubscriptionWarningInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right, so the eight providers are called in order. If any of
    // them throws, the rest are skipped and no ViewModel is built. Every successful call returns a
    // new ProfileViewModel.
    return newInstance(getUserFlowInteractorProvider.get(), updateUserInteractorProvider.get(), logoutAndDeleteLocalDataInteractorProvider.get(), deletePersonalDataInteractorProvider.get(), debugPrefsManagerProvider.get(), showCancelSubscriptionWarningInteractorProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling any of them.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider,
      Provider<LogoutAndDeleteLocalDataInteractor> logoutAndDeleteLocalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider,
      Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(getUserFlowInteractorProvider, updateUserInteractorProvider, logoutAndDeleteLocalDataInteractorProvider, deletePersonalDataInteractorProvider, debugPrefsManagerProvider, showCancelSubscriptionWarningInteractorProvider, analyticsTrackerProvider, contextProvider);
  }

  /**
   * The dependencies are passed positionally. Their order must follow ProfileViewModel's
   * constructor parameters, since nothing here maps them by name.
   */
  public static ProfileViewModel newInstance(GetUserFlowInteractor getUserFlowInteractor,
      UpdateUserAndTrackInteractor updateUserInteractor,
      LogoutAndDeleteLocalDataInteractor logoutAndDeleteLocalDataInteractor,
      DeletePersonalDataInteractor deletePersonalDataInteractor,
      ZenleVanDebugPrefsManager debugPrefsManager,
      ShowCancelSubscriptionWarningInteractor showCancelSubscriptionWarningInteractor,
      FCAnalytics analyticsTracker, Context context) {
    return new ProfileViewModel(getUserFlowInteractor, updateUserInteractor, logoutAndDeleteLocalDataInteractor, deletePersonalDataInteractor, debugPrefsManager, showCancelSubscriptionWarningInteractor, analyticsTracker, context);
  }
}
