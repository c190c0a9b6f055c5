/*
 * Builds a read-only debug-menu section listing the app's name, its version name with version
 * code, and its package name, each as its own info row read from the given Context.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.getApplicationName
import tech.torravel.fitapps_debugmenu.utils.getApplicationVersionCode
import tech.torravel.fitapps_debugmenu.utils.getApplicationVersionName

class AppInfoSection : Section(
    sectionKey = KEY,
    title = "App Info",
) {
    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo(
            title = "Name",
            value = context.getApplicationName()
        )

        // Both version values share one row, so version name 1.4.2 with code 57 shows as "1.4.2
        // (57)".
        addInfo(
            title = "Version",
            value = "${context.getApplicationVersionName()} (${context.getApplicationVersionCode()})"
        )

        addInfo(
            title = "Package Name",
            value = context.packageName
        )
    }

    companion object {
        private const val KEY = "app_info"
    }
}
