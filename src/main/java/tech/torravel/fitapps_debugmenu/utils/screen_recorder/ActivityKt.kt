/*
 * Switches the app's language to the given locale code by updating the default locale and this
 * activity's resource configuration, then recreates the activity on the UI thread so its views
 * reload with the new language.
 */
package tech.torravel.fitapps_debugmenu.utils.screen_recorder

import android.app.Activity
import java.util.Locale

fun Activity.changeLanguage(code: String) {
    val locale = Locale(code)
    Locale.setDefault(locale)

    val config = this.resources?.configuration
    config?.setLocale(locale)

    @Suppress("DEPRECATION")
    val dm = this.resources?.displayMetrics
    resources?.updateConfiguration(config, dm)

    runOnUiThread {
        recreate()
    }
}
