/*
 * Holds per-app settings, and the interactor reads only appName from them.
 */
package tech.torravel.fitapps_nps.domain.model

data class NpsConfig(
    val appName: String,
    val userEmail: String = "",
    val needToSkipInputtingEmail: Boolean = false
)
