/*
 * Header name constants for NPS API requests: API key, version and token.
 */
package tech.torravel.fitapps_nps.data.network

internal object NpsApiHeader {
    const val X_API_KEY = "x-api-key"
    const val VERSION = "version"
    const val TOKEN = "token"
}
