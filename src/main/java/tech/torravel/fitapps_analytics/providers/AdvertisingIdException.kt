/*
 * Unchecked wrapper for failures of the advertising ID lookup that keeps the original exception as
 * its cause.
 */
package tech.torravel.fitapps_analytics.providers

class AdvertisingIdException(cause: Exception) :
    RuntimeException("Failed to retrieve advertising Id", cause)
