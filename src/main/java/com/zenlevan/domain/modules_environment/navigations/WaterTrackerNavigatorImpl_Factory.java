/*
 * Dagger factory for WaterTrackerNavigatorImpl, which takes no dependencies; get() builds a new
 * navigator on each call.
 */
package com.zenlevan.domain.modules_environment.navigations;

import dagger.internal.Factory;

public final class WaterTrackerNavigatorImpl_Factory implements Factory<WaterTrackerNavigatorImpl> {
  @Override
  public WaterTrackerNavigatorImpl get() {
    return newInstance();
  }

  public static WaterTrackerNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterTrackerNavigatorImpl newInstance() {
    return new WaterTrackerNavigatorImpl();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller of create()
   * shares one factory.
   */
  private static final class InstanceHolder {
    private static final WaterTrackerNavigatorImpl_Factory INSTANCE = new WaterTrackerNavigatorImpl_Factory();
  }
}
