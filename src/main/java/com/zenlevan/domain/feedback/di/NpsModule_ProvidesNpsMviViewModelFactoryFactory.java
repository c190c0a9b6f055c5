/*
 * Supplies NpsMviViewModel.Factory through NpsModule.INSTANCE.providesNpsMviViewModelFactory, fed
 * by the NpsDiFactory that get fetches from diFactoryProvider. Unlike the sibling factories here,
 * its method names use the providesX spelling, matching the module method it calls.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.ui.NpsMviViewModel;

public final class NpsModule_ProvidesNpsMviViewModelFactoryFactory implements Factory<NpsMviViewModel.Factory> {
  private final Provider<NpsDiFactory> diFactoryProvider;

  public NpsModule_ProvidesNpsMviViewModelFactoryFactory(
      Provider<NpsDiFactory> diFactoryProvider) {
    this.diFactoryProvider = diFactoryProvider;
  }

  @Override
  public NpsMviViewModel.Factory get() {
    return providesNpsMviViewModelFactory(diFactoryProvider.get());
  }

  public static NpsModule_ProvidesNpsMviViewModelFactoryFactory create(
      Provider<NpsDiFactory> diFactoryProvider) {
    return new NpsModule_ProvidesNpsMviViewModelFactoryFactory(diFactoryProvider);
  }

  public static NpsMviViewModel.Factory providesNpsMviViewModelFactory(NpsDiFactory diFactory) {
    // Wraps the module result in checkNotNullFromProvides, which throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.providesNpsMviViewModelFactory(diFactory));
  }
}
