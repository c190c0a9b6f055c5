/*
 * Dagger factory that assembles StartFastingNotificationStrategy from five dependencies: the four
 * used by EndFastingNotificationStrategy plus GetSelectedFastingPlanInteractor. The providers are
 * captured once, through the constructor or create(), and are not touched again until get(). Then
 * each is resolved and the results go to newInstance, which forwards them to the strategy's
 * constructor in the same order.
 */
package com.zenlevan.fasting.notification.strategy;

import com.zenlevan.domain.reminder.NotificationHelper;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor;
import tech.torravel.fitapps_notification.data.NotificationPreferences;

public final class StartFastingNotificationStrategy_Factory implements Factory<StartFastingNotificationStrategy> {
  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<NotificationHelper> helperProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  private final Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider;

  /**
   * The one dependency this strategy has that the end-fasting strategy lacks; it comes last, so it
   * is also the last argument in every call below.
   */
  private final Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider;

  public StartFastingNotificationStrategy_Factory(
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider,
      Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider) {
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.helperProvider = helperProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
    this.getSelectedFastingStateInteractorProvider = getSelectedFastingStateInteractorProvider;
    this.getSelectedFastingPlanInteractorProvider = getSelectedFastingPlanInteractorProvider;
  }

  @Override
  public StartFastingNotificationStrategy get() {
    // Providers are resolved left to right, preferences first and fasting plan last; each call
    // builds a fresh strategy, and if one provider throws, the later ones are never queried.
    return newInstance(notificationPreferencesProvider.get(), helperProvider.get(), getUserFeaturesInteractorProvider.get(), getSelectedFastingStateInteractorProvider.get(), getSelectedFastingPlanInteractorProvider.get());
  }

  /**
   * Static entry point that only stores the providers; the factory holds no other state.
   */
  public static StartFastingNotificationStrategy_Factory create(
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider,
      Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider) {
    return new StartFastingNotificationStrategy_Factory(notificationPreferencesProvider, helperProvider, getUserFeaturesInteractorProvider, getSelectedFastingStateInteractorProvider, getSelectedFastingPlanInteractorProvider);
  }

  /**
   * Builds the strategy from already-resolved values for callers that bypass the providers; keep
   * its parameter order in step with both the constructor and get().
   */
  public static StartFastingNotificationStrategy newInstance(
      NotificationPreferences notificationPreferences, NotificationHelper helper,
      GetUserFeaturesInteractor getUserFeaturesInteractor,
      GetSelectedFastingStateInteractor getSelectedFastingStateInteractor,
      GetSelectedFastingPlanInteractor getSelectedFastingPlanInteractor) {
    return new StartFastingNotificationStrategy(notificationPreferences, helper, getUserFeaturesInteractor, getSelectedFastingStateInteractor, getSelectedFastingPlanInteractor);
  }
}
