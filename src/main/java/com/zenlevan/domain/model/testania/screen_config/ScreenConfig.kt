/*
 * Sealed serializable root for screen configs, so implementations stay in this package and module.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
sealed interface ScreenConfig
