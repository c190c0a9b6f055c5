/*
 * Dagger factory that assembles EndFastingNotificationStrategy from four dependencies:
 * NotificationPreferences, NotificationHelper, GetUserFeaturesInteractor and
 * GetSelectedFastingStateInteractor. Each has its own provider field, set once by the constructor
 * or create(). get() resolves all four in declaration order and feeds them to newInstance, which
 * calls the strategy's constructor with the same argument order.
 */
package com.zenlevan.fasting.notification.strategy;

import com.zenlevan.domain.reminder.NotificationHelper;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor;
import tech.torravel.fitapps_notification.data.NotificationPreferences;

public final class EndFastingNotificationStrategy_Factory implements Factory<EndFastingNotificationStrategy> {
  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<NotificationHelper> helperProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  private final Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider;

  public EndFastingNotificationStrategy_Factory(
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider) {
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.helperProvider = helperProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
    this.getSelectedFastingStateInteractorProvider = getSelectedFastingStateInteractorProvider;
  }

  @Override
  public EndFastingNotificationStrategy get() {
    // Every provider is queried on each call, left to right, so a new strategy is built per
    // request; an exception from any provider propagates out of get().
    return newInstance(notificationPreferencesProvider.get(), helperProvider.get(), getUserFeaturesInteractorProvider.get(), getSelectedFastingStateInteractorProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static EndFastingNotificationStrategy_Factory create(
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider) {
    return new EndFastingNotificationStrategy_Factory(notificationPreferencesProvider, helperProvider, getUserFeaturesInteractorProvider, getSelectedFastingStateInteractorProvider);
  }

  /**
   * Parameter order matches the constructor and is what get() relies on; since all four types
   * differ, a reorder here that the constructor does not share breaks compilation rather than the
   * wiring.
   */
  public static EndFastingNotificationStrategy newInstance(
      NotificationPreferences notificationPreferences, NotificationHelper helper,
      GetUserFeaturesInteractor getUserFeaturesInteractor,
      GetSelectedFastingStateInteractor getSelectedFastingStateInteractor) {
    return new EndFastingNotificationStrategy(notificationPreferences, helper, getUserFeaturesInteractor, getSelectedFastingStateInteractor);
  }
}
