/*
 * Holds a private no-op TransitionsState callback that ignores every value.
 */
package com.zenlevan.ui.workout.settings

import com.zenlevan.workout.ui.settings.TransitionsState

private val PlayerSettingsScreenPreviewOnRepetitionSelect: (TransitionsState) -> Unit = {}
