/*
 * Decides whether a locale uses metric measurement.
 */
package tech.torravel.fitapps_core.extention

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import java.util.Locale

private val IMPERIAL_LOCALES = arrayOf("US", "LR", "MM")

/**
 * On API 28 and later, only ICU's SI result counts as metric. Earlier versions treat every country
 * except US, LR and MM as metric, comparing case-insensitively.
 */
fun Locale.isMetricMeasuringSystem(): Boolean {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> LocaleData.getMeasurementSystem(
            ULocale.forLocale(
                this
            )
        ) == LocaleData.MeasurementSystem.SI
        else -> !IMPERIAL_LOCALES.contains(country.uppercase())
    }
}
