/*
 * Supplies RecommendedActivityMapper objects to Dagger; create always returns the same factory,
 * while each get call builds a new mapper with no dependencies.
 */
package com.zenlevan.ui.mapper;

import dagger.internal.Factory;

public final class RecommendedActivityMapper_Factory implements Factory<RecommendedActivityMapper> {
  @Override
  public RecommendedActivityMapper get() {
    return newInstance();
  }

  public static RecommendedActivityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedActivityMapper newInstance() {
    return new RecommendedActivityMapper();
  }

  /**
   * Lazily holds the single factory instance.
   */
  private static final class InstanceHolder {
    static final RecommendedActivityMapper_Factory INSTANCE = new RecommendedActivityMapper_Factory();
  }
}
