/*
 * Serializable record of one push: ids, display text, category, optional flow id and analytics
 * pairs.
 */
package com.zenlevan.notification.push

import kotlinx.serialization.Serializable

@Serializable
data class RetenoPushData(
    val interactionId: String,
    val pushTitle: String,
    val pushText: String,
    val pushCategory: String,
    val internalFlowId: String?,
    val analyticsData: Map<String, String>,
)
