/*
 * Supplies the mappers between database entities, domain models and asset plan POJOs, each bound
 * by its full generic Mapper type. Dagger tells bindings apart by those type arguments, so each
 * direction is its own binding, and a second provider for the same pair would clash. The providers
 * are unscoped, so Dagger builds a new mapper for each injection.
 */
package com.zenlevan.fasting.di

import dagger.Module
import dagger.Provides

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingEntityMapper
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingMapper
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingPlanEntityMapper
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingPlanMapper
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo
import tech.torravel.fitapps_fasting.domain.mapper.FastingPlanPojoMapper

@Module
class MapperProvideModule {

    @Provides
    fun provideFastingPlanMapper(): Mapper<FastingPlanEntity, FastingPlan> {
        return FastingPlanMapper()
    }

    @Provides
    fun provideFastingPlanEntityMapper(): Mapper<FastingPlan, FastingPlanEntity> {
        return FastingPlanEntityMapper()
    }

    @Provides
    fun provideFastingMapper(): Mapper<FastingEntity, Fasting> {
        return FastingMapper()
    }

    @Provides
    fun provideFastingEntityMapper(): Mapper<Fasting, FastingEntity> {
        return FastingEntityMapper()
    }

    @Provides
    fun provideFastingPlanPojoMapper(): Mapper<FastingPlanPojo, FastingPlanEntity> {
        // The argument 16 equals the defaultPlanFastingWindow that InteractorModule gives
        // GetFastingStateInteractor. The two literals are independent, so editing one does not
        // change the other.
        return FastingPlanPojoMapper(16)
    }

}
