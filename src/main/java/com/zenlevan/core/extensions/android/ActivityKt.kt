/*
 * Activity extensions that draw the window edge to edge under transparent system bars and switch
 * the app language. On Android 13 and later the language goes through the system locale service;
 * on older versions the code rewrites the resource configuration and recreates the activity.
 */
package com.zenlevan.core.extensions.android

import android.app.Activity
import android.app.LocaleManager
import android.graphics.Color
import android.os.LocaleList
import android.view.View
import com.zenlevan.core.SdkVersion
import java.util.Locale

fun Activity.setUpEdgeToEdgeMode() {
    @Suppress("DEPRECATION")
    window.apply {
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                )
    }
}


fun Activity.changeFitLanguage(code: String) {
    if (SdkVersion.isAtLeastAndroid13()) {
        val localeManager =
            getSystemService(LocaleManager::class.java)
        localeManager?.applicationLocales = LocaleList(Locale.forLanguageTag(code))
    } else {
        // Older versions need the default locale, the resources configuration and a recreate, so
        // the rebuilt views pick up the new language.
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration?.apply {
            configuration.setLocale(locale)
        }
        resources?.updateConfiguration(configuration, resources.displayMetrics)
        runOnUiThread {
            recreate()
        }
    }
}
