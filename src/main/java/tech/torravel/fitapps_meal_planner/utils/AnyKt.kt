/*
 * Returns the receiver when non-null, otherwise throws IllegalArgumentException.
 */
package tech.torravel.fitapps_meal_planner.utils

inline fun <T> T?.unwrap(): T = this ?: throw IllegalArgumentException("Parameter can't be null")
