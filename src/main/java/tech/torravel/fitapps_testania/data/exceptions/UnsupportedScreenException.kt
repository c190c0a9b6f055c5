/*
 * Validation error whose message names a screen id the app cannot show.
 */
package tech.torravel.fitapps_testania.data.exceptions

class UnsupportedScreenException(
    screenId: String
) : TestaniaValidationException(
    "Screen with identifier: $screenId not supported by app"
)
