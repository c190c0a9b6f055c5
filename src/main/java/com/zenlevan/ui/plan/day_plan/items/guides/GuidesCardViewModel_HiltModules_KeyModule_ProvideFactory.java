/*
 * Exposes KeyModule.provide() as a shared Factory<Boolean> whose value is always true, checked as
 * non-null.
 */
package com.zenlevan.ui.plan.day_plan.items.guides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidesCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuidesCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed for the generic non-null check and unboxed on return; get()
    // boxes it again for Factory<Boolean>.
    return Preconditions.checkNotNullFromProvides(GuidesCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuidesCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidesCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
