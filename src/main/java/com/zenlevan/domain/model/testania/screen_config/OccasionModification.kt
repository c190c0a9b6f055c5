/*
 * Holds two serializable flags that switch a subtitle and an image on or off.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
data class OccasionModification(
    val subtitleEnabled: Boolean,
    val imageEnabled: Boolean,
)
