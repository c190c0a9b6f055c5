/*
 * Supplies EquipmentGroupComponentMapper objects to Dagger through a single shared factory; get
 * and newInstance both build a new mapper on each call, since its constructor takes no arguments.
 */
package com.zenlevan.ui.mapper;

import dagger.internal.Factory;

public final class EquipmentGroupComponentMapper_Factory implements Factory<EquipmentGroupComponentMapper> {
  @Override
  public EquipmentGroupComponentMapper get() {
    return newInstance();
  }

  public static EquipmentGroupComponentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquipmentGroupComponentMapper newInstance() {
    return new EquipmentGroupComponentMapper();
  }

  private static final class InstanceHolder {
    static final EquipmentGroupComponentMapper_Factory INSTANCE = new EquipmentGroupComponentMapper_Factory();
  }
}
