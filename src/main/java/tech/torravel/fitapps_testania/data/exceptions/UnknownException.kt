/*
 * Validation error with a fixed message, for failures of no known kind.
 */
package tech.torravel.fitapps_testania.data.exceptions

class UnknownException : TestaniaValidationException(
    "Unknown validation error"
)
