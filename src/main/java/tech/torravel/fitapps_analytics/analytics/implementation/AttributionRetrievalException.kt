/*
 * IOException carrying only a message, for attribution retrieval failures.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import java.io.IOException

class AttributionRetrievalException(
  message: String,
) : IOException(message)
