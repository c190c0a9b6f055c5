/*
 * Supplies the KeyModule map value: get() returns provide(), which forwards to KeyModule.provide()
 * and yields true, boxed as Boolean.
 */
package com.zenlevan.ui.plan.day_plan.items.coaching;

import dagger.internal.Factory;

public final class CoachingCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachingCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachingCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and the same object
   * is returned on later calls.
   */
  private static final class InstanceHolder {
    static final CoachingCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachingCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
