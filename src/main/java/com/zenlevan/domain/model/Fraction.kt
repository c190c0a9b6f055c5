/*
 * Pairs common fractions with their decimal value and Unicode glyph, and picks the fraction
 * nearest a given fractional part.
 */
package com.zenlevan.domain.model

import kotlin.math.abs

@Suppress("MagicNumber")
enum class Fraction(
    val value: Double,
    val unicode: Char,
) {

    ONE_QUARTER(0.25, '\u00BC'),
    HALF(0.5, '\u00BD'),
    ONE_SEVENTH(1 / 7.0, '\u2150'),
    ONE_NINTH(1 / 9.0, '\u2151'),
    ONE_TENTH(1 / 10.0, '\u2152'),
    ONE_THIRD(1 / 3.0, '\u2153'),
    ONE_FIFTH(1 / 5.0, '\u2155'),
    ONE_SIXTH(1 / 6.0, '\u2159'),
    ONE_EIGHTH(1 / 8.0, '\u215B'),

    TWO_THIRDS(2 / 3.0, '\u2154'),
    TWO_FIFTHS(2 / 5.0, '\u2156'),

    THREE_QUARTERS(3 / 4.0, '\u00BE'),
    THREE_FIFTHS(3 / 5.0, '\u2157'),
    THREE_EIGHTHS(3 / 8.0, '\u215C'),

    FOUR_FIFTHS(4 / 5.0, '\u2158'),

    FIVE_SIXTHS(5 / 6.0, '\u215A'),
    FIVE_EIGHTHS(5 / 8.0, '\u215D'),

    SEVEN_EIGHTHS(7 / 8.0, '\u215E');

    companion object {
        fun getFraction(fraction: Double): Fraction? {
            // Only exactly zero gives null, while any other input, even 0.01, gives some fraction.
            return if (fraction == 0.0) {
                null
            } else {
                // Picks the smallest absolute difference, so 0.3 gives ONE_THIRD (off by 0.033,
                // against 0.05 for ONE_QUARTER).
                values().minByOrNull { abs(it.value - fraction) }
            }
        }
    }
}
