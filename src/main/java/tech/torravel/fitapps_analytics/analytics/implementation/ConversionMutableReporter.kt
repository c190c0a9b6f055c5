/*
 * Backs both flows with MutableStateFlow values that stay null until a success or failure Result
 * is written.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import kotlin.Result
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConversionMutableReporter : ConversionReporter {
  override val conversionAttributes = MutableStateFlow<Result<Map<String, Any>>?>(null)
  override val appOpenAttribution = MutableStateFlow<Result<Map<String, Any>>?>(null)
}
