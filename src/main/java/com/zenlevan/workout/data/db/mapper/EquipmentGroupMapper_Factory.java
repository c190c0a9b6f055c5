/*
 * Supplies EquipmentGroupMapper through Dagger's Factory interface; callers get the shared factory
 * from create() and a new mapper from each get().
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class EquipmentGroupMapper_Factory implements Factory<EquipmentGroupMapper> {
  @Override
  public EquipmentGroupMapper get() {
    return newInstance();
  }

  public static EquipmentGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquipmentGroupMapper newInstance() {
    return new EquipmentGroupMapper();
  }

  /**
   * Lazy holder: INSTANCE exists only after InstanceHolder is first loaded, which create()
   * triggers.
   */
  private static final class InstanceHolder {
    static final EquipmentGroupMapper_Factory INSTANCE = new EquipmentGroupMapper_Factory();
  }
}
