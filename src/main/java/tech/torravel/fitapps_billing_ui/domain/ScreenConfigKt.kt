/*
 * Supplies a default screen config in which the restore option is shown.
 */
@file:JvmName("ScreenConfigKt")

package tech.torravel.fitapps_billing_ui.domain

val defaultScreenConfig = object : ScreenConfig {
    override val shouldShowRestore: Boolean = true
}
