/*
 * Dagger factory for BodyPartMapper; the mapper has a no-argument constructor, so each get()
 * simply constructs a new one.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class BodyPartMapper_Factory implements Factory<BodyPartMapper> {
  @Override
  public BodyPartMapper get() {
    return newInstance();
  }

  /**
   * Always the same factory object, held in InstanceHolder.
   */
  public static BodyPartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BodyPartMapper newInstance() {
    return new BodyPartMapper();
  }

  private static final class InstanceHolder {
    static final BodyPartMapper_Factory INSTANCE = new BodyPartMapper_Factory();
  }
}
