/*
 * Validation error with a fixed message for a missing internet connection.
 */
package tech.torravel.fitapps_testania.data.exceptions

class NoNetworkConnectionException : TestaniaValidationException(
    "No internet connection"
)
