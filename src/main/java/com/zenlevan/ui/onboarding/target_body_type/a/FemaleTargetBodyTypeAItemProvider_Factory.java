/*
 * Supplies FemaleTargetBodyTypeAItemProvider objects as a Dagger Factory: create() returns one
 * shared factory, and each get() builds a new provider through newInstance().
 */
package com.zenlevan.ui.onboarding.target_body_type.a;

import dagger.internal.Factory;

public final class FemaleTargetBodyTypeAItemProvider_Factory implements Factory<FemaleTargetBodyTypeAItemProvider> {
  @Override
  public FemaleTargetBodyTypeAItemProvider get() {
    return newInstance();
  }

  public static FemaleTargetBodyTypeAItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemaleTargetBodyTypeAItemProvider newInstance() {
    return new FemaleTargetBodyTypeAItemProvider();
  }

  /**
   * Holder idiom: INSTANCE is built only when this nested class is first used, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final FemaleTargetBodyTypeAItemProvider_Factory INSTANCE = new FemaleTargetBodyTypeAItemProvider_Factory();
  }
}
