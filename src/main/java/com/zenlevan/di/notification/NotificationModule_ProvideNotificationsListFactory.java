/*
 * Combines three notification strategies (training, start of fasting and end of fasting) into one
 * SupportedNotificationStrategy through NotificationModule.provideNotificationsList. The factory
 * keeps one provider per strategy. get() resolves all three on every call and passes them in that
 * fixed order to the static provide method, which throws NullPointerException if the module
 * returns null. The result has the type the scheduler factory in this package takes as its
 * strategy input.
 */
package com.zenlevan.di.notification;

import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy;
import com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy;
import com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy;
import com.zenlevan.workout.notification.TrainingNotificationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationsListFactory implements Factory<SupportedNotificationStrategy> {
  private final NotificationModule module;

  private final Provider<TrainingNotificationStrategy> trainingNotificationStrategyProvider;

  private final Provider<StartFastingNotificationStrategy> startFastingNotificationStrategyProvider;

  private final Provider<EndFastingNotificationStrategy> endFastingNotificationStrategyProvider;

  public NotificationModule_ProvideNotificationsListFactory(NotificationModule module,
      Provider<TrainingNotificationStrategy> trainingNotificationStrategyProvider,
      Provider<StartFastingNotificationStrategy> startFastingNotificationStrategyProvider,
      Provider<EndFastingNotificationStrategy> endFastingNotificationStrategyProvider) {
    this.module = module;
    this.trainingNotificationStrategyProvider = trainingNotificationStrategyProvider;
    this.startFastingNotificationStrategyProvider = startFastingNotificationStrategyProvider;
    this.endFastingNotificationStrategyProvider = endFastingNotificationStrategyProvider;
  }

  @Override
  public SupportedNotificationStrategy get() {
    // All three providers are resolved on each call before the module runs, even if the module
    // uses only some of them, so any cost or exception from building one strategy surfaces here.
    return provideNotificationsList(module, trainingNotificationStrategyProvider.get(), startFastingNotificationStrategyProvider.get(), endFastingNotificationStrategyProvider.get());
  }

  public static NotificationModule_ProvideNotificationsListFactory create(NotificationModule module,
      Provider<TrainingNotificationStrategy> trainingNotificationStrategyProvider,
      Provider<StartFastingNotificationStrategy> startFastingNotificationStrategyProvider,
      Provider<EndFastingNotificationStrategy> endFastingNotificationStrategyProvider) {
    // The three strategy parameters have distinct types, so a swapped order fails to compile.
    // Adding a fourth strategy means adding a field, a constructor parameter, and an argument
    // here, in get() and in the static provide method.
    return new NotificationModule_ProvideNotificationsListFactory(module, trainingNotificationStrategyProvider, startFastingNotificationStrategyProvider, endFastingNotificationStrategyProvider);
  }

  public static SupportedNotificationStrategy provideNotificationsList(NotificationModule instance,
      TrainingNotificationStrategy trainingNotificationStrategy,
      StartFastingNotificationStrategy startFastingNotificationStrategy,
      EndFastingNotificationStrategy endFastingNotificationStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsList(trainingNotificationStrategy, startFastingNotificationStrategy, endFastingNotificationStrategy));
  }
}
