/*
 * Builds the object graph of the NPS feature around one feedback API service and one prefs
 * manager, from which interactors and the two view-model factories are created on demand.
 * getInstance keeps a single process-wide instance, so only the arguments of the first call take
 * effect and later calls ignore theirs. getNullableInstance lets module code reach that instance
 * without arguments and returns null until getInstance has run once. Each create call builds new
 * interactor objects, but all of them share the same prefsManager and apiService.
 */
package tech.torravel.fitapps_nps

import android.content.Context
import kotlin.reflect.KClass
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager
import tech.torravel.fitapps_nps.data.network.FeedbackApiServiceFactory
import tech.torravel.fitapps_nps.data.repository.FeedbackRepository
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
import tech.torravel.fitapps_nps.domain.interactor.SendFeedbackInteractor
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.NpsApiType
import tech.torravel.fitapps_nps.ui.NpsMviViewModel
import tech.torravel.fitapps_nps.ui.NpsViewModel

/**
 * Dependency injection for nps screen.
 */
public class NpsDiFactory private constructor(
    context: Context,
    private val npsConfigProvider: suspend () -> NpsConfig,
    getAuthToken: () -> String,
    xApiKey: String,
    apiVersion: Int,
    apiType: NpsApiType
) {

    /**
     * Only the application context is kept in this long-lived singleton, so the factory does not
     * keep an Activity reachable.
     */
    private val appContext = context.applicationContext
    /**
     * Created once per factory and shared by every repository that createRepository builds.
     */
    private val apiService =
        FeedbackApiServiceFactory.create(context, getAuthToken, xApiKey, apiVersion, apiType)
    private val prefsManager = NpsPrefsManager(context)


    /**
     * Each call creates fresh instances of the six interactors and passes along the same config
     * provider.
     */
    public fun createNpsViewModelFactory(): NpsViewModel.Factory {
        return NpsViewModel.Factory(
            getCurrentActiveDayFlowInteractor = createInteractor<GetCurrentActiveDayFlowInteractor>(),
            getPeriodInteractor = createInteractor<GetPeriodInteractor>(),
            enqueueSendFeedbackWorkerInteractor = createInteractor<EnqueueSendFeedbackWorkerInteractor>(),
            needToSkipEmailInteractor = createInteractor<NeedToSkipEmailFlowInteractor>(),
            getEmailInteractor = createInteractor<GetEmailInteractor>(),
            saveEmailInteractor = createInteractor<SaveEmailInteractor>(),
            npsConfigProvider = npsConfigProvider,
        )
    }

    /**
     * Same wiring as createNpsViewModelFactory but for the MVI view model, so any change to the
     * interactor list needs to be made in both.
     */
    public fun createNpsMviViewModelFactory(): NpsMviViewModel.Factory {
        return NpsMviViewModel.Factory(
            getCurrentActiveDayFlowInteractor = createInteractor<GetCurrentActiveDayFlowInteractor>(),
            getPeriodInteractor = createInteractor<GetPeriodInteractor>(),
            enqueueSendFeedbackWorkerInteractor = createInteractor<EnqueueSendFeedbackWorkerInteractor>(),
            needToSkipEmailInteractor = createInteractor<NeedToSkipEmailFlowInteractor>(),
            getEmailInteractor = createInteractor<GetEmailInteractor>(),
            saveEmailInteractor = createInteractor<SaveEmailInteractor>(),
            npsConfigProvider = npsConfigProvider,
        )
    }

    /**
     * A call such as createInteractor<SaveEmailInteractor>() resolves T::class and delegates to
     * the KClass overload.
     */
    public inline fun <reified T : Any> createInteractor(): T {
        return createInteractor(T::class)
    }

    /**
     * Matches on the exact KClass, so a supertype or unlisted class reaches the else branch, where
     * error throws IllegalStateException whose message is the IllegalArgumentException's toString.
     * Prefs-backed interactors receive prefsManager, the worker interactor receives appContext,
     * and the unchecked cast holds because each branch builds the requested class.
     */
    public fun <T : Any> createInteractor(kClazz: KClass<T>): T {
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        return when (kClazz) {
            DeleteLocalNpsDataInteractor::class -> DeleteLocalNpsDataInteractor(prefsManager)
            GetCurrentActiveDayFlowInteractor::class -> GetCurrentActiveDayFlowInteractor(
                prefsManager
            )
            GetPeriodInteractor::class -> GetPeriodInteractor(prefsManager)
            IncreaseActiveDayInteractor::class -> IncreaseActiveDayInteractor(prefsManager)
            NeedToShowNpsInteractor::class -> NeedToShowNpsInteractor(prefsManager)
            SaveEmailInteractor::class -> SaveEmailInteractor(prefsManager)
            GetEmailInteractor::class -> GetEmailInteractor(prefsManager)
            NeedToSkipEmailFlowInteractor::class -> NeedToSkipEmailFlowInteractor(prefsManager)
            EnqueueSendFeedbackWorkerInteractor::class -> EnqueueSendFeedbackWorkerInteractor(
                appContext
            )
            // Gets a new FeedbackRepository on each call, wrapping the shared apiService, together
            // with the config provider read by the feedback sender.
            SendFeedbackInteractor::class -> SendFeedbackInteractor(
                createRepository(),
                appContext,
                npsConfigProvider
            )
            GetCurrentActiveDayInteractor::class -> GetCurrentActiveDayInteractor(prefsManager)
            else -> error(
                IllegalArgumentException("Unsupported interactor type $kClazz")
            )
        } as T
    }

    private fun createRepository(): FeedbackRepository = FeedbackRepository(apiService)

    public companion object {

        private var instance: NpsDiFactory? = null

        internal fun getNullableInstance(): NpsDiFactory? = instance

        public fun getInstance(
            context: Context,
            npsConfigProvider: suspend () -> NpsConfig,
            getAuthToken: () -> String,
            xApiKey: String,
            apiVersion: Int,
            apiType: NpsApiType
        ): NpsDiFactory {
            if (instance == null) {
                instance = NpsDiFactory(
                    context, npsConfigProvider, getAuthToken, xApiKey, apiVersion, apiType
                )
            }
            return instance as NpsDiFactory
        }
    }

}
