/*
 * Builds a debug section with a single button that calls Actions.showRateUs, leaving how the
 * prompt appears to the implementation.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

public class RateUsSection(
    private val actions: Actions
) : Section(sectionKey = "rate_us_section", title = "Rate us") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton("Show rate us") { actions.showRateUs() }
    }

    public interface Actions {
        public fun showRateUs()
    }
}
