/*
 * Holds one module-internal constant, the fasting goal, as a Long.
 */
package tech.jalmelio.fitapps_fasting_core.util

internal const val FASTING_GOAL = 12L
