/*
 * Pairs a point action with a suspend callback, which defaults to doing nothing.
 */
package com.zenlevan.ui.main

internal data class MainEntryPoint(
    val pointAction: PointActions,
    val onActionCompleted: suspend () -> Unit = {}
)
