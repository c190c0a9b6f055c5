/*
 * Supplies Dagger with new FemaleActualBodyTypeAItemProvider objects from a no-argument
 * constructor.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a;

import dagger.internal.Factory;

public final class FemaleActualBodyTypeAItemProvider_Factory implements Factory<FemaleActualBodyTypeAItemProvider> {
  @Override
  public FemaleActualBodyTypeAItemProvider get() {
    return newInstance();
  }

  public static FemaleActualBodyTypeAItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemaleActualBodyTypeAItemProvider newInstance() {
    return new FemaleActualBodyTypeAItemProvider();
  }

  /**
   * Holder class: the shared factory is created when create() first touches INSTANCE. Every caller
   * then gets that one field-less instance.
   */
  private static final class InstanceHolder {
    static final FemaleActualBodyTypeAItemProvider_Factory INSTANCE = new FemaleActualBodyTypeAItemProvider_Factory();
  }
}
