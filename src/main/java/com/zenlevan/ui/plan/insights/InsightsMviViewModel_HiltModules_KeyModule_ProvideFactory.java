/*
 * Wraps KeyModule.provide() as one shared Factory<String>. get() delegates to the static
 * provide(), which null-checks the returned name string.
 */
package com.zenlevan.ui.plan.insights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightsMviViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, through lazy holder-class initialization, which the
     * JVM makes thread-safe.
     */
    private static final InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
