/*
 * Supplies the NPS library's objects to Hilt in the singleton component. provideNpsFactory builds
 * an NpsDiFactory from the application context, a fixed config, an auth-token supplier backed by
 * FeedbackDomainModuleEnvironment and an API type. Every other provider takes that factory as
 * input and asks it for one view-model factory or interactor. No provider method has a scope
 * annotation, so Hilt calls them again on each injection, and how many NpsDiFactory objects exist
 * then depends on NpsDiFactory.getInstance.
 */
package com.zenlevan.domain.feedback.di

import android.content.Context

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import tech.torravel.fitapps_nps.NpsDiFactory
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.NpsApiType
import tech.torravel.fitapps_nps.ui.NpsMviViewModel
import tech.torravel.fitapps_nps.ui.NpsViewModel

@Module
@InstallIn(SingletonComponent::class)
object NpsModule {
    @Provides
    fun provideNpsFactory(
        @ApplicationContext context: Context,
        feedbackDomainEnvironment: FeedbackDomainModuleEnvironment,
    ): NpsDiFactory {
        // The API type is resolved from a string key before the factory is built, and is passed
        // below as apiType.
        val npsApiType = NpsApiType.get("prod")
        // getAuthToken is given as a lambda, so the environment's authToken is read whenever the
        // library invokes it rather than once at provide time, and a null token is passed on as an
        // empty string.
        return NpsDiFactory.getInstance(
            context = context,
            npsConfigProvider = suspend {
                // The config comes from a suspending lambda, so a new NpsConfig is built each time
                // the library invokes the provider.
                NpsConfig("ZenleVan")
            },
            getAuthToken = {
                feedbackDomainEnvironment.authToken.orEmpty()
            },
            xApiKey = "YOUR_APP_LINK_ID",
            apiVersion = 1,
            apiType = npsApiType
        )
    }

    /**
     * Both view-model factories come straight from NpsDiFactory, and this module adds nothing to
     * how they are built.
     */
    @Provides
    fun provideNpsViewModelFactory(diFactory: NpsDiFactory): NpsViewModel.Factory = diFactory.createNpsViewModelFactory()

    @Provides
    fun providesNpsMviViewModelFactory(diFactory: NpsDiFactory): NpsMviViewModel.Factory = diFactory.createNpsMviViewModelFactory()

    /**
     * Each interactor provider from here down passes the interactor's KClass to createInteractor
     * and returns what the factory builds, so adding an interactor means adding one more method of
     * this shape.
     */
    @Provides
    fun provideGetPeriodInteractor(factory: NpsDiFactory): GetPeriodInteractor {
        return factory.createInteractor(kClazz = GetPeriodInteractor::class)
    }

    @Provides
    fun provideDeleteLocalNpsDataInteractor(factory: NpsDiFactory): DeleteLocalNpsDataInteractor {
        return factory.createInteractor(kClazz = DeleteLocalNpsDataInteractor::class)
    }

    @Provides
    fun provideIncreaseActiveDayInteractor(factory: NpsDiFactory): IncreaseActiveDayInteractor {
        return factory.createInteractor(kClazz = IncreaseActiveDayInteractor::class)
    }

    @Provides
    fun provideGetCurrentActiveDayFlowInteractor(factory: NpsDiFactory): GetCurrentActiveDayFlowInteractor {
        return factory.createInteractor(kClazz = GetCurrentActiveDayFlowInteractor::class)
    }

    @Provides
    fun provideGetCurrentActiveDayInteractor(factory: NpsDiFactory): GetCurrentActiveDayInteractor {
        return factory.createInteractor(kClazz = GetCurrentActiveDayInteractor::class)
    }

    @Provides
    fun provideNeedToShowNpsInteractor(factory: NpsDiFactory): NeedToShowNpsInteractor {
        return factory.createInteractor(kClazz = NeedToShowNpsInteractor::class)
    }

    @Provides
    fun provideEnqueueSendFeedbackWorkerInteractor(factory: NpsDiFactory): EnqueueSendFeedbackWorkerInteractor {
        return factory.createInteractor(kClazz = EnqueueSendFeedbackWorkerInteractor::class)
    }

    @Provides
    fun provideNeedToSkipEmailFlowInteractor(factory: NpsDiFactory): NeedToSkipEmailFlowInteractor {
        return factory.createInteractor(kClazz = NeedToSkipEmailFlowInteractor::class)
    }

    @Provides
    fun provideGetEmailInteractor(factory: NpsDiFactory): GetEmailInteractor = factory.createInteractor(kClazz = GetEmailInteractor::class)

    @Provides
    fun provideSaveEmailInteractor(factory: NpsDiFactory): SaveEmailInteractor = factory.createInteractor(kClazz = SaveEmailInteractor::class)
}
