package com.zenlevan.ui.workout.settings

/**
 * No-op transitions callback, so picking a state changes nothing.
 */
private val PlayerSettingsScreenPreview2: (TransitionsState) -> Unit = {}
