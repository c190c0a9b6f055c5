/*
 * Creates the onboarding user-data ViewModel from eleven interactor, connector and analytics
 * providers. create only stores the providers. Every get resolves all eleven and forwards them
 * through newInstance to the ViewModel constructor. newInstance is the one place where the
 * argument order is fixed, so get and direct callers share it, and no ViewModel exists until all
 * eleven dependencies have been obtained.
 */
package com.zenlevan.ui.onboarding;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.GetOnBoardingUserBasedOnInAppDataInteractor;
import com.zenlevan.domain.interactors.SignUpInteractor;
import com.zenlevan.domain.interactors.reteno.AddRetenoEmailChannelInteractor;
import com.zenlevan.domain.interactors.reteno.UpdateRetenoContractInteractor;
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;
import com.zenlevan.user.interactors.UpdateUserFieldInteractor;
import com.zenlevan.user.interactors.analytic.TrackSignInInteractor;
import com.zenlevan.user.interactors.user_features.SetDefaultUserFeatureInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  /**
   * Each field keeps the provider rather than the value, so a fresh lookup happens on every get.
   */
  private final Provider<SignUpInteractor> signUpInteractorProvider;

  /**
   * Holds a GetUserFlowInteractor provider; its value becomes the constructor's second argument.
   */
  private final Provider<GetUserFlowInteractor> getUserInteractorProvider;

  private final Provider<UpdateUserAndTrackInteractor> updateUserAndTrackInteractorProvider;

  private final Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider;

  private final Provider<UpdateRetenoContractInteractor> updateRetenoContractInteractorProvider;

  private final Provider<AddRetenoEmailChannelInteractor> addRetenoEmailChannelInteractorProvider;

  /**
   * Connector to the onboarding module, passed seventh.
   */
  private final Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider;

  /**
   * The analytics tracker reaches this ViewModel as a constructor dependency, whereas the settings
   * fragments receive theirs through field injection.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<SetDefaultUserFeatureInteractor> setDefaultUserFeatureInteractorProvider;

  private final Provider<TrackSignInInteractor> trackSignInInteractorProvider;

  /**
   * Last constructor argument. Adding a dependency means extending this field, the constructor,
   * create, get and newInstance together, keeping the same order in each.
   */
  private final Provider<GetOnBoardingUserBasedOnInAppDataInteractor> getOnBoardingUserBasedOnInAppDataInteractorProvider;

  /**
   * Private, so instances come only from create. Every provider is stored as given, with no null
   * check, and none is resolved here.
   */
  private UserDataViewModel_Factory(Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<UpdateUserAndTrackInteractor> updateUserAndTrackInteractorProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<UpdateRetenoContractInteractor> updateRetenoContractInteractorProvider,
      Provider<AddRetenoEmailChannelInteractor> addRetenoEmailChannelInteractorProvider,
      Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<SetDefaultUserFeatureInteractor> setDefaultUserFeatureInteractorProvider,
      Provider<TrackSignInInteractor> trackSignInInteractorProvider,
      Provider<GetOnBoardingUserBasedOnInAppDataInteractor> getOnBoardingUserBasedOnInAppDataInteractorProvider) {
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.updateUserAndTrackInteractorProvider = updateUserAndTrackInteractorProvider;
    this.updateUserFieldInteractorProvider = updateUserFieldInteractorProvider;
    this.updateRetenoContractInteractorProvider = updateRetenoContractInteractorProvider;
    this.addRetenoEmailChannelInteractorProvider = addRetenoEmailChannelInteractorProvider;
    this.onBoardingModuleConnectorProvider = onBoardingModuleConnectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.setDefaultUserFeatureInteractorProvider = setDefaultUserFeatureInteractorProvider;
    this.trackSignInInteractorProvider = trackSignInInteractorProvider;
    this.getOnBoardingUserBasedOnInAppDataInteractorProvider = getOnBoardingUserBasedOnInAppDataInteractorProvider;
  }

  @Override
  public UserDataViewModel get() {
    // Each of the eleven providers is asked once, left to right as Java evaluates arguments. A
    // failing provider therefore stops the call before the later ones run, and no ViewModel is
    // made.
    return newInstance(signUpInteractorProvider.get(), getUserInteractorProvider.get(), updateUserAndTrackInteractorProvider.get(), updateUserFieldInteractorProvider.get(), updateRetenoContractInteractorProvider.get(), addRetenoEmailChannelInteractorProvider.get(), onBoardingModuleConnectorProvider.get(), analyticsTrackerProvider.get(), setDefaultUserFeatureInteractorProvider.get(), trackSignInInteractorProvider.get(), getOnBoardingUserBasedOnInAppDataInteractorProvider.get());
  }

  /**
   * Entry point for obtaining the factory. It does no work beyond wrapping the providers, so a
   * failing provider surfaces only at the first get.
   */
  public static UserDataViewModel_Factory create(
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<UpdateUserAndTrackInteractor> updateUserAndTrackInteractorProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<UpdateRetenoContractInteractor> updateRetenoContractInteractorProvider,
      Provider<AddRetenoEmailChannelInteractor> addRetenoEmailChannelInteractorProvider,
      Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<SetDefaultUserFeatureInteractor> setDefaultUserFeatureInteractorProvider,
      Provider<TrackSignInInteractor> trackSignInInteractorProvider,
      Provider<GetOnBoardingUserBasedOnInAppDataInteractor> getOnBoardingUserBasedOnInAppDataInteractorProvider) {
    return new UserDataViewModel_Factory(signUpInteractorProvider, getUserInteractorProvider, updateUserAndTrackInteractorProvider, updateUserFieldInteractorProvider, updateRetenoContractInteractorProvider, addRetenoEmailChannelInteractorProvider, onBoardingModuleConnectorProvider, analyticsTrackerProvider, setDefaultUserFeatureInteractorProvider, trackSignInInteractorProvider, getOnBoardingUserBasedOnInAppDataInteractorProvider);
  }

  /**
   * Positions matter: the ViewModel constructor takes its eleven dependencies in exactly this
   * order, with analyticsTracker eighth, after the connector.
   */
  public static UserDataViewModel newInstance(SignUpInteractor signUpInteractor,
      GetUserFlowInteractor getUserInteractor,
      UpdateUserAndTrackInteractor updateUserAndTrackInteractor,
      UpdateUserFieldInteractor updateUserFieldInteractor,
      UpdateRetenoContractInteractor updateRetenoContractInteractor,
      AddRetenoEmailChannelInteractor addRetenoEmailChannelInteractor,
      OnBoardingModuleConnector onBoardingModuleConnector, FCAnalytics analyticsTracker,
      SetDefaultUserFeatureInteractor setDefaultUserFeatureInteractor,
      TrackSignInInteractor trackSignInInteractor,
      GetOnBoardingUserBasedOnInAppDataInteractor getOnBoardingUserBasedOnInAppDataInteractor) {
    // Returns a new instance per call; no scoping or reuse happens in this factory.
    return new UserDataViewModel(signUpInteractor, getUserInteractor, updateUserAndTrackInteractor, updateUserFieldInteractor, updateRetenoContractInteractor, addRetenoEmailChannelInteractor, onBoardingModuleConnector, analyticsTracker, setDefaultUserFeatureInteractor, trackSignInInteractor, getOnBoardingUserBasedOnInAppDataInteractor);
  }
}
