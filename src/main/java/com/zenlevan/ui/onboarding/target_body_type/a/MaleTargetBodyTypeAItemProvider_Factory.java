/*
 * Supplies MaleTargetBodyTypeAItemProvider objects as a Dagger Factory: create() returns one
 * shared factory, and each get() builds a new provider through newInstance().
 */
package com.zenlevan.ui.onboarding.target_body_type.a;

import dagger.internal.Factory;

public final class MaleTargetBodyTypeAItemProvider_Factory implements Factory<MaleTargetBodyTypeAItemProvider> {
  @Override
  public MaleTargetBodyTypeAItemProvider get() {
    return newInstance();
  }

  public static MaleTargetBodyTypeAItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaleTargetBodyTypeAItemProvider newInstance() {
    return new MaleTargetBodyTypeAItemProvider();
  }

  /**
   * Holder idiom: INSTANCE is built only when this nested class is first used, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final MaleTargetBodyTypeAItemProvider_Factory INSTANCE = new MaleTargetBodyTypeAItemProvider_Factory();
  }
}
