/*
 * Describes a serializable flow of screens, written under the name internal_flow, with an id, an
 * optional target event and a factory for an empty default flow.
 */
package com.zenlevan.domain.model.testania

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("internal_flow")
@Serializable
data class InternalFlow(
    val flowId: String,
    override val flowName: String,
    val targetEvent: String?,
    override val data: List<ScreenData>,
) : TestaniaFlow() {

    /**
     * Checks only the name, so any flow named Default_Client counts as default, whatever its id or
     * screens.
     */
    val isDefault: Boolean
        get() = flowName == DEFAULT_FLOW_NAME

    companion object {
        private const val DEFAULT_FLOW_NAME = "Default_Client"

        fun createDefault(flowId: String): InternalFlow = InternalFlow(
            flowId = flowId,
            flowName = DEFAULT_FLOW_NAME,
            targetEvent = null,
            data = emptyList()
        )
    }
}
