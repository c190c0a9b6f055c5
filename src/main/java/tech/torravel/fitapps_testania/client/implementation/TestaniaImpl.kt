/*
 * Resolves an onboarding flow and serves screen data for the Testania client. loadFlow tries the
 * validated stored flow, then a fetched flow that is validated and persisted through prefsManager,
 * then the factory default, wrapping the outcome in a TestaniaResult. getScreen reads through
 * screenDataCache and fetches on a miss. loadExactFLow calls loadFlow and clearCache in turn until
 * the wanted flow name appears.
 */
package tech.torravel.fitapps_testania.client.implementation

import android.content.Context

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.client.TestaniaFlowValidator
import tech.torravel.fitapps_testania.data.cache.PrefsManger
import tech.torravel.fitapps_testania.data.cache.ScreenDataCache
import tech.torravel.fitapps_testania.data.exceptions.NoNetworkConnectionException
import tech.torravel.fitapps_testania.data.exceptions.UnknownException
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaResult
import tech.torravel.fitapps_testania.data.network.ApiServiceFactory
import tech.torravel.fitapps_testania.utils.NetworkUtils

internal class TestaniaImpl(
    private val appContext: Context,
    type: Testania.Type,
    project: String,
    xApiKey: String,
    clientVersion: String,
    private val flowValidator: TestaniaFlowValidator,
    private val defaultFlowFactory: () -> TestaniaFlowApiModel,
    private val screenDataCache: ScreenDataCache,
) : Testania {
    private val prefsManager = PrefsManger(context = appContext)

    private val apiService = ApiServiceFactory.create(
        context = appContext,
        type = type,
        project = project,
        xApiKey = xApiKey,
        clientVersion = clientVersion,
    )
    /**
     * Holds one Mutex per screenId, created on first use; this class never removes entries.
     */
    private val screenDataMutex: MutableMap<String, Mutex> = mutableMapOf()

    override val cachedFlow: TestaniaFlowApiModel?
        get() = prefsManager.testaniaFlow

    override fun getDefaultFlow(): TestaniaFlowApiModel {
        return defaultFlowFactory()
    }

    override fun clearCache() {
        prefsManager.clearAll()
        screenDataCache.clear()
    }

    override suspend fun loadFlow(): TestaniaResult {
        // Without a connection the result is InvalidFlow, even when a valid stored flow exists,
        // because this check runs before the cache check.
        if (NetworkUtils.isNetworkConnected(appContext).not()) {
            return TestaniaResult.InvalidFlow(
                exception = NoNetworkConnectionException(),
            )
        }
        // A stored flow that fails validation throws inside runCatching. That error is dropped,
        // and the code goes on to a remote fetch, as it also does when nothing is stored.
        runCatching {
            cachedFlow?.also { flowValidator.validate(it) }
        }.onSuccess { testaniaFlow ->
            if (testaniaFlow != null) {
                return TestaniaResult.ValidFlow(testaniaFlow)
            }
        }

        // Both a fetch error and a validation error land in onFailure and erase the stored flow.
        // Only a validated flow is persisted.
        val remoteFlowResult = apiService.runCatching {
            getOnBoardingFlow().also {
                flowValidator.validate(it)
            }
        }.onSuccess { testaniaFlow ->
            prefsManager.testaniaFlow = testaniaFlow
        }.onFailure { exception ->
            prefsManager.testaniaFlow = null
        }
        remoteFlowResult.getOrNull()?.let { testaniaFlow ->
            return TestaniaResult.ValidFlow(testaniaFlow)
        }

        // The default flow must also pass validation. Its exception field carries the remote
        // failure, or UnknownException if none was recorded. If the default fails, InvalidFlow
        // carries that validation error instead.
        return runCatching {
            val testaniaFlow = getDefaultFlow()
            flowValidator.validate(testaniaFlow)
            TestaniaResult.DefaultFlow(
                testaniaFlow = testaniaFlow,
                exception = remoteFlowResult.exceptionOrNull() ?: UnknownException(),
            )
        }.getOrElse { exception ->
            TestaniaResult.InvalidFlow(
                exception = exception,
            )
        }
    }

    override suspend fun getScreen(
        screenId: String,
        version: Int?,
    ): ScreenDataApiModel {
        // The plain map is guarded by synchronized because callers may run on different threads.
        // The per-screen Mutex then makes calls for the same screenId run one at a time.
        val mutex = synchronized(screenDataMutex) {
            screenDataMutex.getOrPut(screenId) { Mutex() }
        }
        return mutex.withLock {
            val cachedFlow = screenDataCache.getScreenData(
                screenId = screenId,
                version = version,
            )
            if (cachedFlow != null) {
                // withLock is inline, so this returns from getScreen and still releases the lock.
                return cachedFlow
            }
            val disneyData = apiService.getScreenData(
                identifier = screenId,
                version = version,
            )
            // If getScreenData throws, the exception reaches the caller and nothing is cached.
            screenDataCache.putScreenData(
                screenId = screenId,
                version = version,
                data = disneyData
            )
            disneyData
        }
    }

    override suspend fun loadExactFLow(flowName: String): TestaniaFlowApiModel {
        // Allows up to 30 attempts within 60 seconds overall. Each miss clears both caches, so the
        // next loadFlow fetches again. Running out of time throws TimeoutCancellationException;
        // using up all attempts throws IllegalArgumentException.
        return withTimeout(60_000L) {
            repeat(30) {
                val flow =
                    (loadFlow() as? TestaniaResult.ValidFlow)?.testaniaFlow
                if (flow != null && flow.flowName == flowName) return@withTimeout flow
                clearCache()
            }
            throw IllegalArgumentException("cannot fetch flow with name: $flowName")
        }
    }
}
