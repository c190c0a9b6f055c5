/*
 * Supplies Dagger with a Mapper from FastingEntity to Fasting, which is the reverse of the
 * FastingEntity mapper, by delegating to a stored MapperProvideModule.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;

public final class MapperProvideModule_ProvideFastingMapperFactory implements Factory<Mapper<FastingEntity, Fasting>> {
  /**
   * Set once by create() and shared by every get() call on this factory.
   */
  private final MapperProvideModule module;

  private MapperProvideModule_ProvideFastingMapperFactory(MapperProvideModule module) {
    this.module = module;
  }

  @Override
  public Mapper<FastingEntity, Fasting> get() {
    // Each call reruns the module method, so any reuse of one mapper object rests on the module.
    return provideFastingMapper(module);
  }

  public static MapperProvideModule_ProvideFastingMapperFactory create(MapperProvideModule module) {
    return new MapperProvideModule_ProvideFastingMapperFactory(module);
  }

  public static Mapper<FastingEntity, Fasting> provideFastingMapper(MapperProvideModule instance) {
    // A null mapper from the module raises NullPointerException here rather than later at the
    // first mapping call.
    return Preconditions.checkNotNullFromProvides(instance.provideFastingMapper());
  }
}
