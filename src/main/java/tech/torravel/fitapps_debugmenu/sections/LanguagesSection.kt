/*
 * Shows one button per supplied language code, and tapping a button switches the app's locale. On
 * API 33 and newer the change goes through LocaleManager. Older versions overwrite the default
 * locale and the resources configuration instead, and if the context is an Activity it is
 * recreated so it reloads its strings.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import java.util.Locale

class LanguagesSection(
    private val supportedLocales: List<String>,
) : Section(KEY, "Languages") {

    companion object {
        private const val KEY = "languages"
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        supportedLocales.forEach { languageCode ->
            addButton(languageCode) {
                context.changeAppLanguage(languageCode)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun Context.changeAppLanguage(code: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSystemService(LocaleManager::class.java)?.applicationLocales =
                LocaleList(Locale.forLanguageTag(code))
            return
        }
        // On this path the code is treated as a bare language, for example "de", while the branch
        // above parses it as a language tag.
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = resources.configuration
        config?.setLocale(locale)
        resources?.updateConfiguration(config, resources.displayMetrics)
        (this as? Activity)?.let { activity -> activity.runOnUiThread { activity.recreate() } }
    }
}
