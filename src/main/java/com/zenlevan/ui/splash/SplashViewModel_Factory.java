/*
 * Builds SplashViewModel from twelve dependencies covering auth tokens, feature flags, user
 * features, deep-link handling, analytics, messaging, policies and plans. create() stores one
 * provider per dependency. Each get() asks all twelve providers for their values in a fixed order
 * and hands them to newInstance. newInstance calls the SplashViewModel constructor, so every get()
 * returns a new view model, while the dependencies inside it are whatever the providers return at
 * that moment.
 */
package com.zenlevan.ui.splash;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.interactors.debug.DebugGetEmulateSignOutUser;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.policies.connector.PoliciesModuleConnector;
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor;
import com.zenlevan.user.interactors.analytic.TrackSignInInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor;
import com.zenlevan.user.interactors.token.GetUserByTokenInteractor;
import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_reteno.client.RetenoClient;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies the first constructor argument. Each of the twelve fields below is read only in
   * get(), in declaration order.
   */
  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  /**
   * Supplies the second constructor argument.
   */
  private final Provider<DebugGetEmulateSignOutUser> debugGetEmulateSignOutUserProvider;

  /**
   * Supplies the third argument. Feature-flag actualization is a dependency the view model
   * receives here.
   */
  private final Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider;

  /**
   * Supplies the fourth constructor argument.
   */
  private final Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider;

  /**
   * Supplies the fifth argument, the deep-link handler.
   */
  private final Provider<AppsflyerUdlHandler> appsflyerUdlHandlerProvider;

  /**
   * Supplies the sixth argument. The same analytics type is also injected into SetEmailViewModel.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Supplies the seventh constructor argument.
   */
  private final Provider<GetUserByTokenInteractor> getUserByTokenInteractorProvider;

  /**
   * Supplies the eighth constructor argument.
   */
  private final Provider<RetenoClient> retenoClientProvider;

  /**
   * Supplies the ninth constructor argument.
   */
  private final Provider<TrackSignInInteractor> trackSignInInteractorProvider;

  /**
   * Supplies the tenth constructor argument.
   */
  private final Provider<PoliciesModuleConnector> policiesModuleConnectorProvider;

  /**
   * Supplies the eleventh constructor argument.
   */
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  /**
   * Supplies the twelfth and last constructor argument.
   */
  private final Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

  private SplashViewModel_Factory(
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<DebugGetEmulateSignOutUser> debugGetEmulateSignOutUserProvider,
      Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider,
      Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider,
      Provider<AppsflyerUdlHandler> appsflyerUdlHandlerProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetUserByTokenInteractor> getUserByTokenInteractorProvider,
      Provider<RetenoClient> retenoClientProvider,
      Provider<TrackSignInInteractor> trackSignInInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider) {
    // Assignments only; no provider is called and nothing is checked here, so a bad provider shows
    // up only on the first get().
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.debugGetEmulateSignOutUserProvider = debugGetEmulateSignOutUserProvider;
    this.actualizeFeatureFlagsInteractorProvider = actualizeFeatureFlagsInteractorProvider;
    this.syncAndTrackUserFeaturesInteractorProvider = syncAndTrackUserFeaturesInteractorProvider;
    this.appsflyerUdlHandlerProvider = appsflyerUdlHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getUserByTokenInteractorProvider = getUserByTokenInteractorProvider;
    this.retenoClientProvider = retenoClientProvider;
    this.trackSignInInteractorProvider = trackSignInInteractorProvider;
    this.policiesModuleConnectorProvider = policiesModuleConnectorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.sessionTypeAnalyticsControllerProvider = sessionTypeAnalyticsControllerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates these arguments left to right: the auth-token provider is called first and
    // the session-type analytics provider last. Any side effects in providers therefore happen in
    // this order. If one throws, the providers after it are never called and no view model is
    // created.
    return newInstance(getAuthTokenInteractorProvider.get(), debugGetEmulateSignOutUserProvider.get(), actualizeFeatureFlagsInteractorProvider.get(), syncAndTrackUserFeaturesInteractorProvider.get(), appsflyerUdlHandlerProvider.get(), analyticsTrackerProvider.get(), getUserByTokenInteractorProvider.get(), retenoClientProvider.get(), trackSignInInteractorProvider.get(), policiesModuleConnectorProvider.get(), planModuleConnectorProvider.get(), sessionTypeAnalyticsControllerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<DebugGetEmulateSignOutUser> debugGetEmulateSignOutUserProvider,
      Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider,
      Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider,
      Provider<AppsflyerUdlHandler> appsflyerUdlHandlerProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetUserByTokenInteractor> getUserByTokenInteractorProvider,
      Provider<RetenoClient> retenoClientProvider,
      Provider<TrackSignInInteractor> trackSignInInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider) {
    // Argument order must match the private constructor's parameters one for one. Each call
    // returns a new factory, and no view model is created until get().
    return new SplashViewModel_Factory(getAuthTokenInteractorProvider, debugGetEmulateSignOutUserProvider, actualizeFeatureFlagsInteractorProvider, syncAndTrackUserFeaturesInteractorProvider, appsflyerUdlHandlerProvider, analyticsTrackerProvider, getUserByTokenInteractorProvider, retenoClientProvider, trackSignInInteractorProvider, policiesModuleConnectorProvider, planModuleConnectorProvider, sessionTypeAnalyticsControllerProvider);
  }

  public static SplashViewModel newInstance(GetAuthTokenInteractor getAuthTokenInteractor,
      DebugGetEmulateSignOutUser debugGetEmulateSignOutUser,
      ActualizeFeatureFlagsInteractor actualizeFeatureFlagsInteractor,
      SyncAndTrackUserFeaturesInteractor syncAndTrackUserFeaturesInteractor,
      AppsflyerUdlHandler appsflyerUdlHandler, FCAnalytics analyticsTracker,
      GetUserByTokenInteractor getUserByTokenInteractor, RetenoClient retenoClient,
      TrackSignInInteractor trackSignInInteractor,
      PoliciesModuleConnector policiesModuleConnector, PlanModuleConnector planModuleConnector,
      SessionTypeAnalyticsController sessionTypeAnalyticsController) {
    // Passes the arguments through positionally, in the same twelve-slot order that get() uses.
    // There are no checks here, so callers such as tests can pass any instances, including
    // doubles, directly.
    return new SplashViewModel(getAuthTokenInteractor, debugGetEmulateSignOutUser, actualizeFeatureFlagsInteractor, syncAndTrackUserFeaturesInteractor, appsflyerUdlHandler, analyticsTracker, getUserByTokenInteractor, retenoClient, trackSignInInteractor, policiesModuleConnector, planModuleConnector, sessionTypeAnalyticsController);
  }
}
