/*
 * Deserializes the web analytics response; SerialName binds each w2a-prefixed JSON key to a plain
 * property, and each field accepts a JSON null.
 */
package com.zenlevan.user.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebAnalyticsApiModel(
    @SerialName("w2a_branch") val branch: String?,
    @SerialName("w2a_test_name") val testName: String?,
    @SerialName("w2a_gender") val gender: String?,
    @SerialName("w2a_ab_test_name") val abTestName: String?
)
