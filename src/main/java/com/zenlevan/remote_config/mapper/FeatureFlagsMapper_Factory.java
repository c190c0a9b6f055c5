/*
 * Lets Dagger obtain FeatureFlagsMapper objects without constructor arguments; get() and
 * newInstance() build a new mapper on every call.
 */
package com.zenlevan.remote_config.mapper;

import dagger.internal.Factory;

public final class FeatureFlagsMapper_Factory implements Factory<FeatureFlagsMapper> {
  @Override
  public FeatureFlagsMapper get() {
    return newInstance();
  }

  public static FeatureFlagsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagsMapper newInstance() {
    return new FeatureFlagsMapper();
  }

  /**
   * Initialized the first time create() is called, so one shared factory exists per class loader,
   * built thread-safely by the JVM's class initialization.
   */
  private static final class InstanceHolder {
    static final FeatureFlagsMapper_Factory INSTANCE = new FeatureFlagsMapper_Factory();
  }
}
