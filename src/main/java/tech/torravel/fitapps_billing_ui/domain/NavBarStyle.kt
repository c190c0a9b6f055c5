/*
 * Describes a navigation bar's color resource and whether it is light.
 */
package tech.torravel.fitapps_billing_ui.domain

interface NavBarStyle {
    val colorRes: Int
    val isLight: Boolean
}
