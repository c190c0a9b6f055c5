/*
 * Supplies Dagger with a Mapper from FastingPlan to FastingPlanEntity, taken from a
 * MapperProvideModule instance kept in a field.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan;
import tech.torravel.fitapps_arch.mapper.Mapper;

public final class MapperProvideModule_ProvideFastingPlanEntityMapperFactory implements Factory<Mapper<FastingPlan, FastingPlanEntity>> {
  /**
   * The instance passed to create(); every get() delegates to it, so this factory adds no mapping
   * logic of its own.
   */
  private final MapperProvideModule module;

  private MapperProvideModule_ProvideFastingPlanEntityMapperFactory(MapperProvideModule module) {
    this.module = module;
  }

  @Override
  public Mapper<FastingPlan, FastingPlanEntity> get() {
    // Nothing is cached: two get() calls return the same object only if the module method itself
    // returns one shared mapper.
    return provideFastingPlanEntityMapper(module);
  }

  public static MapperProvideModule_ProvideFastingPlanEntityMapperFactory create(
      MapperProvideModule module) {
    return new MapperProvideModule_ProvideFastingPlanEntityMapperFactory(module);
  }

  public static Mapper<FastingPlan, FastingPlanEntity> provideFastingPlanEntityMapper(
      MapperProvideModule instance) {
    // Throws NullPointerException when the module yields null; this static form also lets code get
    // the mapper from a module without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFastingPlanEntityMapper());
  }
}
