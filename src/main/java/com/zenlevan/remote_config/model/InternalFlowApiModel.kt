/*
 * Deserializes a flow record from JSON with snake_case keys; flowId, flowName and flowTargetEvent
 * are required, while data may be null.
 */
package com.zenlevan.remote_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternalFlowApiModel(
	@SerialName("flow_id")
	val flowId: String,
	@SerialName("flow_name")
	val flowName: String,
	@SerialName("flow_target_event")
	val flowTargetEvent: String,
	val data: List<Data>?
) {
	/**
	 * Version has no default, so its key must appear in the JSON, even as null.
	 */
	@Serializable
	data class Data(
		val screen: String,
		val version: Int?
	)
}
