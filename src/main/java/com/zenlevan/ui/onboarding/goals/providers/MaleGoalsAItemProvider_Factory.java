/*
 * Supplies MaleGoalsAItemProvider objects to Dagger. create() returns one shared factory, while
 * get() and newInstance() each build a new provider on every call.
 */
package com.zenlevan.ui.onboarding.goals.providers;

import dagger.internal.Factory;

public final class MaleGoalsAItemProvider_Factory implements Factory<MaleGoalsAItemProvider> {
  @Override
  public MaleGoalsAItemProvider get() {
    return newInstance();
  }

  public static MaleGoalsAItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaleGoalsAItemProvider newInstance() {
    return new MaleGoalsAItemProvider();
  }

  /**
   * Initialised by the JVM on first access, so every create() call returns this same factory
   * object.
   */
  private static final class InstanceHolder {
    static final MaleGoalsAItemProvider_Factory INSTANCE = new MaleGoalsAItemProvider_Factory();
  }
}
