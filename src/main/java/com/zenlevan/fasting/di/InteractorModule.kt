/*
 * Wires the fasting interactors from the repository, preferences, database and mappers that the
 * sibling modules supply. No provider here is scoped, so Dagger calls a provider each time its
 * type is injected and returns a new interactor. The repository, preferences and database passed
 * in are the @Singleton instances. Some interactors here are built from others in this module,
 * such as the state, reset and today-check interactors. Dagger works out that order from the
 * parameter types, not from the order of the methods. Mapper parameters are matched by their full
 * generic types against MapperProvideModule.
 */
package com.zenlevan.fasting.di

import dagger.Module
import dagger.Provides

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.domain.interactor.BuildFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDateRangeFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDayInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByIdInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingDurationForAllTheTimeInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingsCountInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetMaxFastingDurationInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo
import tech.torravel.fitapps_fasting.data.repository.FastingRepository
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor
import tech.torravel.fitapps_fasting.domain.interactor.ResetFastingInteractor

@Module
object InteractorModule {

    /**
     * Dagger keys the binding on the return type, so the method name need not match
     * GetAllFastingPlansFlowInteractor. It takes the Mapper<FastingPlanEntity, FastingPlan>
     * binding, whose type pair is the reverse of the one UpdateFastingPlanInteractor receives.
     */
    @Provides
    fun provideGetAllFastingPlansLiveInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingPlanEntity, FastingPlan>,
    ): GetAllFastingPlansFlowInteractor {
        return GetAllFastingPlansFlowInteractor(repository, mapper)
    }

    /**
     * Receives Mapper<FastingPlan, FastingPlanEntity>. Swapping the type arguments would inject
     * the other plan mapper.
     */
    @Provides
    fun provideUpdateFastingPlanInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingPlan, FastingPlanEntity>,
    ): UpdateFastingPlanInteractor {
        return UpdateFastingPlanInteractor(repository, mapper)
    }

    @Provides
    fun provideSelectFastingPlanInteractor(
        repository: FastingRepository,
    ): SelectFastingPlanInteractor {
        return SelectFastingPlanInteractor(repository)
    }

    /**
     * Has no dependencies. Because the binding is unscoped, both state interactors below get their
     * own instance.
     */
    @Provides
    fun provideBuildFastingStateInteractor(): BuildFastingStateInteractor {
        return BuildFastingStateInteractor()
    }

    /**
     * Combines the plan flow interactor and the state builder from this module with the
     * preferences and the repository. defaultPlanFastingWindow is the literal 16, the same value
     * MapperProvideModule passes to FastingPlanPojoMapper. Nothing links the two, so changing one
     * leaves the other at 16.
     */
    @Provides
    fun provideGetFastingStateInteractor(
        getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor,
        preferences: FastingPreferences,
        buildFastingStateInteractor: BuildFastingStateInteractor,
        repository: FastingRepository,
    ): GetFastingStateInteractor {
        return GetFastingStateInteractor(
            getAllFastingPlansFlowInteractor = getAllFastingPlansFlowInteractor,
            prefs = preferences,
            buildFastingStateInteractor = buildFastingStateInteractor,
            repository = repository,
            defaultPlanFastingWindow = 16,
        )
    }

    /**
     * Needs only the preferences, while the stop interactor also takes the repository. Both
     * receive the same singleton FastingPreferences instance.
     */
    @Provides
    fun provideStartFastingInteractor(
        preferences: FastingPreferences,
    ): StartFastingInteractor {
        return StartFastingInteractor(preferences)
    }

    @Provides
    fun provideStopFastingInteractor(
        preferences: FastingPreferences,
        repository: FastingRepository,
    ): StopFastingInteractor {
        return StopFastingInteractor(
            prefs = preferences,
            repository = repository,
        )
    }

    /**
     * Uses Mapper<FastingEntity, Fasting>, the same binding that the by-id, date-range and by-day
     * interactors receive.
     */
    @Provides
    fun provideGetAllFastingHistoryInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingEntity, Fasting>,
    ): GetAllFastingHistoryInteractor {
        return GetAllFastingHistoryInteractor(
            mapper = mapper,
            repository = repository,
        )
    }

    /**
     * Takes the opposite pair, Mapper<Fasting, FastingEntity>, which UpdateFastingInteractor also
     * receives.
     */
    @Provides
    fun provideDeleteFastingHistoryInteractor(
        repository: FastingRepository,
        mapper: Mapper<Fasting, FastingEntity>,
    ): DeleteFastingHistoryInteractor {
        return DeleteFastingHistoryInteractor(
            repository = repository,
            mapper = mapper,
        )
    }

    /**
     * The constructor names its mapper plansMapper. The binding is Mapper<FastingPlanPojo,
     * FastingPlanEntity>, which MapperProvideModule builds with the argument 16. This one provider
     * feeds both the connector and ResetFastingInteractor, and each gets its own instance.
     */
    @Provides
    fun provideInitFastingPlansInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingPlanPojo, FastingPlanEntity>,
    ): InitFastingPlansInteractor {
        return InitFastingPlansInteractor(
            repository = repository,
            plansMapper = mapper,
        )
    }

    /**
     * Unlike the other interactors, it receives FastingDatabase itself as db rather than
     * FastingRepository. It also receives an InitFastingPlansInteractor built by the provider
     * above.
     */
    @Provides
    fun provideResetFastingInteractor(
        initFastingPlansInteractor: InitFastingPlansInteractor,
        preferences: FastingPreferences,
        fastingDatabase: FastingDatabase,
    ): ResetFastingInteractor {
        return ResetFastingInteractor(
            prefs = preferences,
            db = fastingDatabase,
            initFastingPlansInteractor = initFastingPlansInteractor,
        )
    }

    /**
     * This and the next two statistics interactors take only the repository and no mapper.
     */
    @Provides
    fun provideGetMaxFastingDurationInteractor(
        repository: FastingRepository,
    ): GetMaxFastingDurationInteractor {
        return GetMaxFastingDurationInteractor(
            repository = repository,
        )
    }

    @Provides
    fun provideGetFastingsCountInteractor(
        repository: FastingRepository,
    ): GetFastingsCountInteractor {
        return GetFastingsCountInteractor(
            repository = repository,
        )
    }

    @Provides
    fun provideGetFastingDurationForAllTheTimeInteractor(
        repository: FastingRepository,
    ): GetFastingDurationForAllTheTimeInteractor {
        return GetFastingDurationForAllTheTimeInteractor(
            repository = repository,
        )
    }

    @Provides
    fun provideGetFastingByIdInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingEntity, Fasting>,
    ): GetFastingByIdInteractor {
        return GetFastingByIdInteractor(
            mapper = mapper,
            repository = repository,
        )
    }

    @Provides
    fun provideUpdateFastingInteractor(
        repository: FastingRepository,
        mapper: Mapper<Fasting, FastingEntity>,
    ): UpdateFastingInteractor {
        return UpdateFastingInteractor(
            repository = repository,
            mapper = mapper,
        )
    }

    @Provides
    fun provideGetFastingByDateRangeFlowInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingEntity, Fasting>,
    ): GetFastingByDateRangeFlowInteractor {
        return GetFastingByDateRangeFlowInteractor(
            repository = repository,
            mapper = mapper,
        )
    }

    /**
     * Passes the repository as fastingRepository and the plan mapper as fastingPlanMapper, names
     * that differ from those used by the other providers.
     */
    @Provides
    fun provideGetSelectedFastingPlanInteractor(
        repository: FastingRepository,
        fastingPlanMapper: Mapper<FastingPlanEntity, FastingPlan>,
    ): GetSelectedFastingPlanInteractor {
        return GetSelectedFastingPlanInteractor(
            fastingRepository = repository,
            fastingPlanMapper = fastingPlanMapper,
        )
    }

    /**
     * Built on GetSelectedFastingPlanInteractor rather than the all-plans flow that
     * GetFastingStateInteractor uses. It shares the BuildFastingStateInteractor binding with that
     * interactor but gets a separate instance.
     */
    @Provides
    fun provideGetSelectedFastingStateInteractor(
        getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor,
        buildFastingStateInteractor: BuildFastingStateInteractor,
        prefs: FastingPreferences,
    ): GetSelectedFastingStateInteractor {
        return GetSelectedFastingStateInteractor(
            getSelectedFastingPlanInteractor = getSelectedFastingPlanInteractor,
            buildFastingStateInteractor = buildFastingStateInteractor,
            prefs = prefs,
        )
    }

    @Provides
    fun provideGetFastingByDayInteractor(
        repository: FastingRepository,
        mapper: Mapper<FastingEntity, Fasting>,
    ): GetFastingByDayInteractor {
        return GetFastingByDayInteractor(
            repository = repository,
            mapper = mapper,
        )
    }

    /**
     * Depends on the preferences and on GetFastingByDayInteractor from the provider above. The
     * connector's userHasFinishedFastingGoal returns the flow this interactor produces.
     */
    @Provides
    fun provideUserStartFastingTodayInteractor(
        prefs: FastingPreferences,
        getFastingByDayInteractor: GetFastingByDayInteractor,
    ): UserStartFastingTodayInteractor {
        return UserStartFastingTodayInteractor(
            prefs = prefs,
            getFastingByDayInteractor = getFastingByDayInteractor
        )
    }

}
