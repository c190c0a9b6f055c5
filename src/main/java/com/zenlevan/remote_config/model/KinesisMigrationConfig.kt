/*
 * Holds two remote-config switches read from snake_case JSON keys; a missing key defaults to true,
 * so both switches stay on.
 */
package com.zenlevan.remote_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for Kinesis migration via remote config
 */
@Serializable
data class KinesisMigrationConfig(
	@SerialName("pinpoint_enabled") val pinpointEnabled: Boolean = true,
	@SerialName("kinesis_enabled") val kinesisEnabled: Boolean = true
) {
	companion object {
		/**
		 * Shared instance with both flags true, equal to a freshly built default.
		 */
		val DEFAULT = KinesisMigrationConfig()
	}
}
