/*
 * Shows three read-only info rows: the analytic and network log tags supplied by the host, and a
 * fixed tag for non-fatal errors.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class LogTagSection(
    private val analyticLogTag: String,
    private val networkLogTag: String,
) : Section("log_tags", "Log Tags") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo(
            title = "Analytic Tag",
            value = analyticLogTag
        )
        addInfo(
            title = "Network Tag",
            value = networkLogTag
        )
        // Unlike the two rows above, this value is hard-coded and not taken from the constructor.
        addInfo(
            title = "Non-fatals error Tag",
            value = "FitApps"
        )
    }
}
