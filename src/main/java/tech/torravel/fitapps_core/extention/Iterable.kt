/*
 * Totals collections of weight and time unit wrappers and returns the result wrapped in the same
 * unit. The selector variants first map each element to a unit. The plain variants sum iterables
 * that already hold units. Values are never converted between units.
 */
package tech.torravel.fitapps_core.extention

import tech.torravel.fitapps_core.data.units.time.Hours
import tech.torravel.fitapps_core.data.units.time.Millis
import tech.torravel.fitapps_core.data.units.time.Minutes
import tech.torravel.fitapps_core.data.units.time.Seconds
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Pounds

/**
 * Adds the unwrapped values of the selected units and wraps the total once. An empty iterable
 * gives a wrapper holding zero. Because the function is inline, the selector lambda may use
 * non-local returns.
 */
inline fun <T> Iterable<T>.sumOfKilograms(selector: (T) -> Kilograms): Kilograms =
    Kilograms(sumOf { selector(it).value })

inline fun <T> Iterable<T>.sumOfPounds(selector: (T) -> Pounds): Pounds =
    Pounds(sumOf { selector(it).value })

inline fun <T> Iterable<T>.sumOfMillis(selector: (T) -> Millis): Millis =
    Millis(sumOf { selector(it).value })

inline fun <T> Iterable<T>.sumOfSeconds(selector: (T) -> Seconds): Seconds =
    Seconds(sumOf { selector(it).value })

inline fun <T> Iterable<T>.sumOfMinutes(selector: (T) -> Minutes): Minutes =
    Minutes(sumOf { selector(it).value })

inline fun <T> Iterable<T>.sumOfHours(selector: (T) -> Hours): Hours =
    Hours(sumOf { selector(it).value })

/**
 * Same as the selector variants, but the elements are the units themselves, so each element's
 * value is added directly.
 */
fun Iterable<Kilograms>.sumKilograms(): Kilograms =
    Kilograms(sumOf { it.value })

fun Iterable<Pounds>.sumPounds(): Pounds =
    Pounds(sumOf { it.value })

fun Iterable<Millis>.sumMillis(): Millis =
    Millis(sumOf { it.value })

fun Iterable<Seconds>.sumSeconds(): Seconds =
    Seconds(sumOf { it.value })

fun Iterable<Minutes>.sumMinutes(): Minutes =
    Minutes(sumOf { it.value })

fun Iterable<Hours>.sumHours(): Hours =
    Hours(sumOf { it.value })
