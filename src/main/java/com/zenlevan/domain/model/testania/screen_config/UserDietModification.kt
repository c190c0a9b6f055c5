/*
 * Holds three required Boolean flags with no defaults, so decoding input that lacks any of them
 * fails.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
data class UserDietModification(
    val subtitleEnabled: Boolean,
    val isTenItems: Boolean,
    val isTitleLong: Boolean,
)
