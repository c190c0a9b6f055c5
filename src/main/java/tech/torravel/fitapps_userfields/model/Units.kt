package tech.torravel.fitapps_userfields.model

import java.util.Locale
import tech.torravel.fitapps_core.extention.isMetricMeasuringSystem

/**
 * Enum class representing the user's preferred measurement system
 * within the user field and value picker module.
 *
 * This enum defines two options for units:
 * - **IMPERIAL**: with weight shown in pounds (lbs).
 * - **METRIC**: with weight shown in kilograms (kg).
 */
public enum class Units(public val key: String) {
  /**
   * Represents the Imperial measurement system.
   */
  IMPERIAL("imperial"),

  /**
   * Represents the Metric measurement system.
   */
  METRIC("metric");

  /**
   * getOrDefault matches keys exactly and case-sensitively, and any unmatched key yields METRIC.
   * byCurrentLocale is re-evaluated on each read, so it follows later Locale.getDefault() changes.
   */
  public companion object {
    /**
     * Retrieves the [Units] enum corresponding to the given key.
     *
     * @param key The string representation of the unit type (either imperial or metric).
     * @return The corresponding [Units] enum, defaults to [METRIC] if no match is found.
     */
    public fun getOrDefault(key: String): Units = values()
      .firstOrNull { it.key == key }
      ?: METRIC

    /**
     * Returns the measurement system (METRIC or IMPERIAL)
     * based on the user's current locale.
     *
     * @return The appropriate [Units] enum based on the user's locale.
     */
    public val byCurrentLocale: Units
      get() = if (Locale.getDefault().isMetricMeasuringSystem()) {
        METRIC
      } else {
        IMPERIAL
      }
  }
}
