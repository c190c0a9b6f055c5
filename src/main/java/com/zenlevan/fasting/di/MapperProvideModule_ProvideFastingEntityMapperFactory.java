/*
 * Supplies Dagger with a Mapper from Fasting to FastingEntity by calling
 * provideFastingEntityMapper on the MapperProvideModule instance given to create().
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;

public final class MapperProvideModule_ProvideFastingEntityMapperFactory implements Factory<Mapper<Fasting, FastingEntity>> {
  /**
   * The module is an object handed in at creation, not a static singleton as in the interactor
   * factories, so every mapper comes from that one instance.
   */
  private final MapperProvideModule module;

  private MapperProvideModule_ProvideFastingEntityMapperFactory(MapperProvideModule module) {
    this.module = module;
  }

  @Override
  public Mapper<Fasting, FastingEntity> get() {
    return provideFastingEntityMapper(module);
  }

  public static MapperProvideModule_ProvideFastingEntityMapperFactory create(
      MapperProvideModule module) {
    return new MapperProvideModule_ProvideFastingEntityMapperFactory(module);
  }

  public static Mapper<Fasting, FastingEntity> provideFastingEntityMapper(
      MapperProvideModule instance) {
    // Throws NullPointerException if the module returns null; nothing is cached, so each get()
    // asks the module anew.
    return Preconditions.checkNotNullFromProvides(instance.provideFastingEntityMapper());
  }
}
