/*
 * Currency code constants as plain strings; only UAH is defined.
 */
package tech.torravel.fitapps_billing.utils

object CurrencyCodes {
    const val UAH: String = "UAH"
}
