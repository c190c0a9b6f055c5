/*
 * Supplies LegalPoliciesConfigMapper objects through Dagger's Factory interface. The mapper takes
 * no dependencies, so one shared factory object is enough, and get() still builds a fresh mapper
 * on each call.
 */
package com.zenlevan.policies.domain.mapper;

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
   * Lazy holder: INSTANCE is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final LegalPoliciesConfigMapper_Factory INSTANCE = new LegalPoliciesConfigMapper_Factory();
  }
}
