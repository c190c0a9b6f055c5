/*
 * Preloads internal flows on the IO dispatcher. It keeps the remote-config flows whose id matches
 * a known InternalFlowId key and that the condition resolver allows, then loads each one through
 * mapAsync. The resulting id-to-name map is reported as user properties and as an event. A flow
 * whose loading throws InvalidFlowException is logged and replaced by a default flow for the same
 * id, so one bad flow does not stop the batch.
 */
package com.zenlevan.domain.interactors.internal_flows

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.mapAsync
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.remote_config.RemoteConfig
import com.zenlevan.ui.internal_flow.InternalFlowConditionResolver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class PreloadInternalFlowInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val analyticsTracker: FCAnalytics,
    private val getInternalFlowInteractor: GetInternalFlowInteractor,
    private val internalFlowConditionResolver: InternalFlowConditionResolver
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Keys of all known internal flows
            val flowIds = InternalFlowId.values().map { it.key }
            val internalFlowsFromRemoteConfig = remoteConfig.getInternalFlows()
                .filter { it.flowId in flowIds && internalFlowConditionResolver.canShow(it.flowId) }

            val internalFlows = internalFlowsFromRemoteConfig.mapAsync { flowApiModel ->
                try {
                    getInternalFlowInteractor(flowApiModel.flowId)
                } catch (error: InvalidFlowException) {
                    GlobalExceptionLogger.logException(error)
                    return@mapAsync InternalFlow.createDefault(flowApiModel.flowId)
                }
            }

            trackInternalFlow(internalFlows)
            internalFlows
        }
    }

    private fun trackInternalFlow(flows: List<InternalFlow>) {
        // If two flows share an id, associate keeps the name of the last one.
        val testPropertiesMap = flows.associate {
            it.flowId to it.flowName
        }

        analyticsTracker.setUserProperties(testPropertiesMap)
        analyticsTracker.trackEvent("internal_flows", testPropertiesMap)
    }
}
