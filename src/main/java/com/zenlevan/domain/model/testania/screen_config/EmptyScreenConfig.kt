/*
 * Serializable singleton ScreenConfig with no fields, for screens needing no settings.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
object EmptyScreenConfig : ScreenConfig
