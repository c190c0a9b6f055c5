/*
 * Builds an InternalFlow for an id from the remote config flow list and fails with
 * InvalidFlowException at each stage. The flow is looked up and its screen keys are checked
 * against OnBoardingScreen. Each screen is then fetched from Testania on the IO dispatcher and
 * mapped, and payment screens are checked for products. Each failure carries the flow name, when
 * known, and the InternalFlowErrorReason for its stage.
 */
package com.zenlevan.domain.interactors.internal_flows

import com.zenlevan.core.extensions.mapAsync
import com.zenlevan.domain.mapper.testania.ScreenDataMapper
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.remote_config.RemoteConfig
import com.zenlevan.remote_config.model.InternalFlowApiModel
import com.zenlevan.util.testania.OnBoardingScreen
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_testania.client.Testania

class GetInternalFlowInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val testania: Testania,
    private val screenDataMapper: ScreenDataMapper,
) {

    suspend operator fun invoke(flowId: String): InternalFlow {
        // An unknown id has no model yet, so flowName is null here; if ids repeat, find returns
        // the first match.
        val model = remoteConfig.getInternalFlows().find { it.flowId == flowId }
            ?: throw InvalidFlowException(
                "flow with id $flowId not found",
                flowName = null,
                errorReason = InternalFlowErrorReason.REMOTE_CONFIG
            )

        // This check runs before any fetch, so a flow naming an unknown screen key fails without
        // calling Testania.
        validateFlow(model)
        // A flow with null data yields an empty screen list. That list passes payment validation
        // and returns a flow with no screens.
        val screens = model.data?.let { loadScreenData(it, model.flowName) } ?: emptyList()
        validatePayments(screens, model.flowName)
        return InternalFlow(
            flowId = flowId,
            flowName = model.flowName,
            targetEvent = model.flowTargetEvent,
            data = screens
        )
    }

    private fun validateFlow(flow: InternalFlowApiModel) {
        flow.data?.forEach { data ->
            OnBoardingScreen.values().find { it.key == data.screen }
                ?: throw InvalidFlowException(
                    "unknown screen ${data.screen} in the flow ${flow.flowName}",
                    flowName = flow.flowName,
                    errorReason = InternalFlowErrorReason.REMOTE_CONFIG
                )
        }
    }

    private suspend fun loadScreenData(
        screens: List<InternalFlowApiModel.Data>,
        flowName: String?
    ): List<ScreenData> {
        return withContext(Dispatchers.IO) {
            val screenDataApiModels = screens.mapAsync {
                try {
                    // A null result becomes an IllegalStateException. It is then wrapped like any
                    // thrown error, with TESTANIA as the reason.
                    testania.getScreen(it.screen, it.version) ?: error("screen ${it.screen} ${it.version} not found")
                } catch (t: Throwable) {
                    throw InvalidFlowException(
                        message = "exception while loading screen ${it.screen} ${it.version}",
                        cause = t,
                        flowName = flowName,
                        errorReason = InternalFlowErrorReason.TESTANIA
                    )
                }
            }

            screenDataMapper.map(screenDataApiModels)
        }
    }

    private fun validatePayments(screens: List<ScreenData>, flowName: String?) {
        screens.forEach { screen ->
            if (screen.isPayment && screen.products.isNullOrEmpty()) {
                throw InvalidFlowException(
                    "empty products in payment ${screen.screenId}",
                    flowName = flowName,
                    errorReason = InternalFlowErrorReason.STORE
                )
            }
        }
    }
}
