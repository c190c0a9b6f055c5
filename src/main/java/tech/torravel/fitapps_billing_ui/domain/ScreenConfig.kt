/*
 * Holds screen display options, such as whether restore is shown.
 */
package tech.torravel.fitapps_billing_ui.domain

interface ScreenConfig {
    val shouldShowRestore: Boolean
}
