/*
 * Supplies Dagger with a Mapper that turns a FastingPlanPojo into a FastingPlanEntity, obtained
 * from the MapperProvideModule instance given to create().
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo;

public final class MapperProvideModule_ProvideFastingPlanPojoMapperFactory implements Factory<Mapper<FastingPlanPojo, FastingPlanEntity>> {
  /**
   * All four mapper factories delegate to a module object like this one instead of to a static
   * singleton.
   */
  private final MapperProvideModule module;

  private MapperProvideModule_ProvideFastingPlanPojoMapperFactory(MapperProvideModule module) {
    this.module = module;
  }

  @Override
  public Mapper<FastingPlanPojo, FastingPlanEntity> get() {
    // No result is cached here, so reuse of one mapper object depends on what the module method
    // returns.
    return provideFastingPlanPojoMapper(module);
  }

  public static MapperProvideModule_ProvideFastingPlanPojoMapperFactory create(
      MapperProvideModule module) {
    return new MapperProvideModule_ProvideFastingPlanPojoMapperFactory(module);
  }

  public static Mapper<FastingPlanPojo, FastingPlanEntity> provideFastingPlanPojoMapper(
      MapperProvideModule instance) {
    // Throws NullPointerException if the module returns null; the static form serves callers that
    // already hold a module instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFastingPlanPojoMapper());
  }
}
