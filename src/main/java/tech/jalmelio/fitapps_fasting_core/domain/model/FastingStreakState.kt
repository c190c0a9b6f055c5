/*
 * Pairs the current fasting streak count with the best streak recorded.
 */
package tech.jalmelio.fitapps_fasting_core.domain.model

data class FastingStreakState(
    val currentFastingStreak: Int,
    val bestFastingStreak: Int,
)
