/*
 * Wraps any failure from advertising id lookup in an unchecked exception.
 */
package tech.torravel.fitapps_analytics.data.providers

internal class AdvertisingIdException(e: Exception) :
    RuntimeException("Failed to retrieve advertising Id", e)
