/*
 * Both flags default to false, so a default instance is not visible and has no badge.
 */
package com.zenlevan.workout.domain

data class StreakToolbarIcon(
    val visible: Boolean = false,
    val withBadge: Boolean = false,
)
