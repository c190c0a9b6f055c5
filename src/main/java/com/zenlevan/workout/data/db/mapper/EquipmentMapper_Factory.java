/*
 * Factory behind EquipmentMapper injection: a single factory instance, reached through create(),
 * constructs a separate EquipmentMapper on every get().
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class EquipmentMapper_Factory implements Factory<EquipmentMapper> {
  @Override
  public EquipmentMapper get() {
    return newInstance();
  }

  public static EquipmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry that skips the factory and calls the constructor directly.
   */
  public static EquipmentMapper newInstance() {
    return new EquipmentMapper();
  }

  private static final class InstanceHolder {
    static final EquipmentMapper_Factory INSTANCE = new EquipmentMapper_Factory();
  }
}
