package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

public class RateUsSection(
    private val actions: Actions
) : Section(id = "rate_us_section", title = "Rate us") {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // Each tap only forwards to actions.showRateUs. What appears is up to the Actions
        // implementation.
        builder.addButton("Show rate us") { actions.showRateUs() }
    }

    public interface Actions {
        public fun showRateUs()
    }
}
