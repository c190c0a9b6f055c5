/*
 * A back-press hook whose result is false unless overridden.
 */
package tech.torravel.fitapps_core_android.ui.base

interface OnBackPressedResolver {
    fun onBackPressed(): Boolean { return false }
}
