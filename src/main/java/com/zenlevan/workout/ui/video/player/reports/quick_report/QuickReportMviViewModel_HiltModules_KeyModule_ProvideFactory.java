/*
 * Hands the KeyModule map value to the injector as a Factory of Boolean by delegating to
 * KeyModule.provide(), so it always yields true.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report;

import dagger.internal.Factory;

public final class QuickReportMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickReportMviViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickReportMviViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, on first access, so every create() call returns this one
   * shared instance.
   */
  private static final class InstanceHolder {
    static final QuickReportMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickReportMviViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
