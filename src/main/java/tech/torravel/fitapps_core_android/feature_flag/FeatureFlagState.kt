/*
 * String values a stored flag holds when switched on or off.
 */
package tech.torravel.fitapps_core_android.feature_flag

object FeatureFlagState {
    const val ON = "on"
    const val OFF = "off"
}
