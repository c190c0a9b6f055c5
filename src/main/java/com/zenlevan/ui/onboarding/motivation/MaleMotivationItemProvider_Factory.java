/*
 * Supplies MaleMotivationItemProvider objects to Dagger. create() returns one shared factory held
 * in a lazily loaded holder, while get() and newInstance() build a new provider on every call.
 */
package com.zenlevan.ui.onboarding.motivation;

import dagger.internal.Factory;

public final class MaleMotivationItemProvider_Factory implements Factory<MaleMotivationItemProvider> {
  @Override
  public MaleMotivationItemProvider get() {
    return newInstance();
  }

  public static MaleMotivationItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaleMotivationItemProvider newInstance() {
    return new MaleMotivationItemProvider();
  }

  private static final class InstanceHolder {
    static final MaleMotivationItemProvider_Factory INSTANCE = new MaleMotivationItemProvider_Factory();
  }
}
