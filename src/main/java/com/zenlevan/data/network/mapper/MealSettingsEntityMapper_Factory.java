/*
 * Supplies MealSettingsEntityMapper objects with no inputs: create always hands back the same
 * factory, and each get or newInstance call builds a new mapper.
 */
package com.zenlevan.data.network.mapper;

import dagger.internal.Factory;

public final class MealSettingsEntityMapper_Factory implements Factory<MealSettingsEntityMapper> {
  @Override
  public MealSettingsEntityMapper get() {
    return newInstance();
  }

  public static MealSettingsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealSettingsEntityMapper newInstance() {
    return new MealSettingsEntityMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily through class loading, and only once.
     */
    static final MealSettingsEntityMapper_Factory INSTANCE = new MealSettingsEntityMapper_Factory();
  }
}
