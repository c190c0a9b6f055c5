/*
 * Read-only view of conversion and app-open attribution results, each null until one arrives.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

interface ConversionReporter {

  val conversionAttributes: StateFlow<Result<Map<String, Any>>?>

  val appOpenAttribution: StateFlow<Result<Map<String, Any>>?>
}
