/*
 * Stateless factory for WeightStatisticDataProvider: get() delegates to newInstance, which
 * constructs a new provider on every call.
 */
package com.zenlevan.insight.data;

import dagger.internal.Factory;

public final class WeightStatisticDataProvider_Factory implements Factory<WeightStatisticDataProvider> {
  @Override
  public WeightStatisticDataProvider get() {
    return newInstance();
  }

  public static WeightStatisticDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightStatisticDataProvider newInstance() {
    return new WeightStatisticDataProvider();
  }

  /**
   * The nested holder defers building the single shared factory until create first reads it,
   * relying on JVM class initialization to run that step once.
   */
  private static final class InstanceHolder {
    static final WeightStatisticDataProvider_Factory INSTANCE = new WeightStatisticDataProvider_Factory();
  }
}
