/*
 * Supplies the FeedbackMviViewModel key string through one shared factory object.
 */
package com.zenlevan.feature.feedback.nps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackMviViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single INSTANCE is created lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, because a provides method may not yield
    // null here.
    return Preconditions.checkNotNullFromProvides(FeedbackMviViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedbackMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackMviViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
