/*
 * Title-cases a string's first letter, parses API timestamps in yyyy-MM-dd HH:mm:ss form, and
 * capitalizes the last space-separated word of a phrase.
 */
package com.zenlevan.core.extensions

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun String.capitalize(locale: Locale): String {
    return if (isNotEmpty()) {
        val firstChar = this[0]
        if (Character.isLowerCase(firstChar)) {
            firstChar.titlecase(locale) + substring(1)
        } else {
            firstChar.toString() + substring(1)
        }
    } else {
        this
    }
}

fun String.fromApi(): LocalDateTime {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    return LocalDateTime.parse(this, formatter)
}

fun String.uppercaseLastWord(): String {
    // split always returns at least one element, so an empty string gives a single empty word and
    // is returned unchanged.
    val words = split(" ").toMutableList()
    if (words.isNotEmpty()) {
        val lastWord = words[words.lastIndex]
        words[words.lastIndex] = lastWord.capitalize(Locale.getDefault())
    }
    return words.joinToString(" ")
}
