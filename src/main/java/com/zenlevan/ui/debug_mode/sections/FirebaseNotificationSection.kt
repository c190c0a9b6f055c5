/*
 * Debug menu section with one button that hands copying the token to the supplied Actions; the
 * section never reads the token itself.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class FirebaseNotificationSection(
    private val actions: Actions
) : Section("firebase_notification", "Firebase Notification") {


    interface Actions {
        fun copyToClipboard()
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton("Copy token to clipboard") {
            actions.copyToClipboard()
        }
    }
}
