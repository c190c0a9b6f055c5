/*
 * Supplies UserWorkoutToEquipmentMapper objects through Dagger's Factory; the stateless factory is
 * a lazily created singleton, while every get() returns a distinct mapper.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class UserWorkoutToEquipmentMapper_Factory implements Factory<UserWorkoutToEquipmentMapper> {
  @Override
  public UserWorkoutToEquipmentMapper get() {
    return newInstance();
  }

  public static UserWorkoutToEquipmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWorkoutToEquipmentMapper newInstance() {
    return new UserWorkoutToEquipmentMapper();
  }

  /**
   * Class initialization runs once, so INSTANCE is built a single time.
   */
  private static final class InstanceHolder {
    static final UserWorkoutToEquipmentMapper_Factory INSTANCE = new UserWorkoutToEquipmentMapper_Factory();
  }
}
