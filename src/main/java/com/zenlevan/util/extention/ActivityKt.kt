/*
 * Helpers that change how an activity's window and language are set up. Edge-to-edge mode clears
 * the status and navigation bar colors and sets layout flags so content draws under both bars. The
 * language change uses the per-app locale service on Android 13 and newer; on older versions it
 * rewrites the default locale and resources, then recreates the activity.
 */
package com.zenlevan.util.extention

import android.app.Activity
import android.app.LocaleManager
import android.graphics.Color
import android.os.LocaleList
import android.view.View
import com.zenlevan.core.SdkVersion
import java.util.Locale

fun Activity.setUpEdgeToEdgeMode() {
    with(window) {
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
        // The three LAYOUT flags let content extend under the bars, and the two LIGHT flags switch
        // the bar icons to dark ones for light backgrounds.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

fun Activity.changeFitLanguage(code: String) {
    if (SdkVersion.isAtLeastAndroid13()) {
        getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList(
            Locale.forLanguageTag(code)
        )
    } else {
        val locale = Locale(code)
        Locale.setDefault(locale)
        resources?.configuration?.setLocale(locale)
        resources?.updateConfiguration(
            resources?.configuration,
            resources.displayMetrics
        )
        // Recreating the activity reloads its strings under the locale just written into the
        // resources.
        runOnUiThread {
            recreate()
        }
    }
}
