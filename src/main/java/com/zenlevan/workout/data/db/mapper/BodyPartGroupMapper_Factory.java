/*
 * Hands Dagger BodyPartGroupMapper objects: create() returns one shared stateless factory, and
 * get() builds a fresh mapper each time through newInstance().
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class BodyPartGroupMapper_Factory implements Factory<BodyPartGroupMapper> {
  @Override
  public BodyPartGroupMapper get() {
    return newInstance();
  }

  public static BodyPartGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BodyPartGroupMapper newInstance() {
    return new BodyPartGroupMapper();
  }

  /**
   * JVM class initialization builds INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    static final BodyPartGroupMapper_Factory INSTANCE = new BodyPartGroupMapper_Factory();
  }
}
