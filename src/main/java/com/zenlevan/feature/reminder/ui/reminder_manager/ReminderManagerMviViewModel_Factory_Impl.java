/*
 * Adapts ReminderManagerMviViewModel_Factory to the ReminderManagerMviViewModel.Factory interface,
 * so callers can create view models for a given NotificationItemType.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReminderManagerMviViewModel_Factory_Impl implements ReminderManagerMviViewModel.Factory {
  private final ReminderManagerMviViewModel_Factory delegateFactory;

  ReminderManagerMviViewModel_Factory_Impl(
      ReminderManagerMviViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReminderManagerMviViewModel create(NotificationItemType notificationType) {
    // Passes the type through unchanged; all other dependencies come from the delegate's
    // providers.
    return delegateFactory.get(notificationType);
  }

  /**
   * Both create methods wrap one new adapter in InstanceFactory, which returns that same adapter
   * on every get; they differ only in which Provider type they return.
   */
  public static Provider<ReminderManagerMviViewModel.Factory> create(
      ReminderManagerMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderManagerMviViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReminderManagerMviViewModel.Factory> createFactoryProvider(
      ReminderManagerMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderManagerMviViewModel_Factory_Impl(delegateFactory));
  }
}
