/*
 * Debug menu section with one button that calls the supplied Action's consumeProducts on each
 * press.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class BillingSection(
    private val action: Action,
) : Section("billing", "Billing") {

    interface Action {
        fun consumeProducts()
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton("Consume products") {
            action.consumeProducts()
        }
    }
}
