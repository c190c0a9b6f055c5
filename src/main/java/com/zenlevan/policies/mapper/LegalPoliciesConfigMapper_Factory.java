/*
 * Supplies LegalPoliciesConfigMapper, which needs no dependencies, so one factory object serves
 * all callers.
 */
package com.zenlevan.policies.mapper;

import dagger.internal.Factory;

public final class LegalPoliciesConfigMapper_Factory implements Factory<LegalPoliciesConfigMapper> {
  @Override
  public LegalPoliciesConfigMapper get() {
    return newInstance();
  }

  public static LegalPoliciesConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalPoliciesConfigMapper newInstance() {
    return new LegalPoliciesConfigMapper();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call; get still returns a new mapper
   * each time.
   */
  private static final class InstanceHolder {
    private static final LegalPoliciesConfigMapper_Factory INSTANCE = new LegalPoliciesConfigMapper_Factory();
  }
}
