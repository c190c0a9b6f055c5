/*
 * Holds a private no-op Boolean callback that ignores every value.
 */
package com.zenlevan.ui.workout.settings

private val PlayerSettingsScreenPreviewOnInstructionsChange: (Boolean) -> Unit = {}
