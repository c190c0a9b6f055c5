/*
 * User id, paid flag, and nullable trial, freemium and validation status.
 */
package tech.torravel.fitapps_debugmenu.data

class UserDebugData(
    val id: Int,
    val isPaid: Boolean,
    val isTrial: Boolean?,
    val isFreemium: Boolean?,
    val validationStatus: String?,
)
