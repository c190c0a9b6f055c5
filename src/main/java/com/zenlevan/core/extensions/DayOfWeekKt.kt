/*
 * Builds localized short and full day names from a DayOfWeek, using the default locale or a given
 * one.
 */
package com.zenlevan.core.extensions

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

fun DayOfWeek.getShortName(range: Int = 3): String {
    val shortName = getDisplayName(TextStyle.SHORT, Locale.getDefault())
    // Short names longer than range are cut to their first range characters, so with the default
    // of 3 a four-letter abbreviation keeps three letters.
    return if (shortName.length > range) {
        shortName.removeRange(range, shortName.length)
    } else {
        shortName
    }
}

val DayOfWeek.shortName: String
    get() = getShortName()

fun DayOfWeek.getLongName(locale: Locale? = null): String {
    val usedLocale = locale ?: Locale.getDefault()
    return getDisplayName(TextStyle.FULL, usedLocale).let { longName ->
        if (longName.isNotEmpty()) {
            val firstChar = longName[0]
            // Only the first character is title-cased in the chosen locale, and the rest keep the
            // locale's own casing.
            val firstUpperCaseChar =
                if (firstChar.isLowerCase()) firstChar.titlecase(usedLocale) else firstChar.toString()
            firstUpperCaseChar + longName.substring(1)
        } else {
            longName
        }
    }
}
