/*
 * Supplies Dagger with new MaleActualBodyTypeAItemProvider objects from a no-argument constructor.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a;

import dagger.internal.Factory;

public final class MaleActualBodyTypeAItemProvider_Factory implements Factory<MaleActualBodyTypeAItemProvider> {
  @Override
  public MaleActualBodyTypeAItemProvider get() {
    return newInstance();
  }

  public static MaleActualBodyTypeAItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaleActualBodyTypeAItemProvider newInstance() {
    return new MaleActualBodyTypeAItemProvider();
  }

  /**
   * Holder class: the shared factory is created when create() first touches INSTANCE. Every caller
   * then gets that one field-less instance.
   */
  private static final class InstanceHolder {
    static final MaleActualBodyTypeAItemProvider_Factory INSTANCE = new MaleActualBodyTypeAItemProvider_Factory();
  }
}
