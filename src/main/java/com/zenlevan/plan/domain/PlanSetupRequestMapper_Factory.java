/*
 * Hands Dagger new PlanSetupRequestMapper objects. create() returns one shared factory, and each
 * get() calls the mapper's no-argument constructor.
 */
package com.zenlevan.plan.domain;

import dagger.internal.Factory;

public final class PlanSetupRequestMapper_Factory implements Factory<PlanSetupRequestMapper> {
  @Override
  public PlanSetupRequestMapper get() {
    return newInstance();
  }

  public static PlanSetupRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanSetupRequestMapper newInstance() {
    return new PlanSetupRequestMapper();
  }

  /**
   * The JVM initializes this holder on the first create() call, and INSTANCE exists once from then
   * on.
   */
  private static final class InstanceHolder {
    static final PlanSetupRequestMapper_Factory INSTANCE = new PlanSetupRequestMapper_Factory();
  }
}
