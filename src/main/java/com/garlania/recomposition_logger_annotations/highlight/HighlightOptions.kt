/*
 * Holds the highlight options in Compose state, so composables reading debugHighlightOptions
 * recompose when it is reassigned.
 */
package com.garlania.recomposition_logger_annotations.highlight

import androidx.compose.runtime.mutableStateOf

private val debugHighlightOptionsState = mutableStateOf(HighlightOptions())

var debugHighlightOptions: HighlightOptions
    get() = debugHighlightOptionsState.value
    set(value) {
        debugHighlightOptionsState.value = value
    }
