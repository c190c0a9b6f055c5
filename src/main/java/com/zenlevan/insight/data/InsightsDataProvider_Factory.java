/*
 * Supplies InsightsDataProvider objects without dependencies; create returns one shared factory
 * held in a lazily loaded holder class, while get() and newInstance build a fresh provider on
 * every call.
 */
package com.zenlevan.insight.data;

import dagger.internal.Factory;

public final class InsightsDataProvider_Factory implements Factory<InsightsDataProvider> {
  @Override
  public InsightsDataProvider get() {
    return newInstance();
  }

  public static InsightsDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsightsDataProvider newInstance() {
    return new InsightsDataProvider();
  }

  private static final class InstanceHolder {
    static final InsightsDataProvider_Factory INSTANCE = new InsightsDataProvider_Factory();
  }
}
