/*
 * Unchecked base class shared by these validation errors, so callers can catch them together.
 */
package tech.torravel.fitapps_testania.data.exceptions

open class TestaniaValidationException(message: String) : RuntimeException(message)
