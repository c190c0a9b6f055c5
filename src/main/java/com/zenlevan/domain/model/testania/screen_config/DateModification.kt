/*
 * Serializable settings carrying one flag, subtitleEnabled, and no other state.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
data class DateModification(
    val subtitleEnabled: Boolean
)
