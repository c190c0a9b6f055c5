/*
 * Supplies Dagger with a Mapper from FastingPlanEntity back to FastingPlan, the reverse direction
 * of the plan-entity mapper, by calling a stored MapperProvideModule.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan;
import tech.torravel.fitapps_arch.mapper.Mapper;

public final class MapperProvideModule_ProvideFastingPlanMapperFactory implements Factory<Mapper<FastingPlanEntity, FastingPlan>> {
  /**
   * Held for the factory's lifetime; create() passes it straight through without checking it.
   */
  private final MapperProvideModule module;

  private MapperProvideModule_ProvideFastingPlanMapperFactory(MapperProvideModule module) {
    this.module = module;
  }

  @Override
  public Mapper<FastingPlanEntity, FastingPlan> get() {
    // Each call invokes the module again, so a new mapper may be returned every time.
    return provideFastingPlanMapper(module);
  }

  public static MapperProvideModule_ProvideFastingPlanMapperFactory create(
      MapperProvideModule module) {
    return new MapperProvideModule_ProvideFastingPlanMapperFactory(module);
  }

  public static Mapper<FastingPlanEntity, FastingPlan> provideFastingPlanMapper(
      MapperProvideModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injected code can rely on a non-null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideFastingPlanMapper());
  }
}
