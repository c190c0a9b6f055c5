/*
 * The three comparison modes that compareWithAccuracy uses.
 */
package com.zenlevan.core.extensions

enum class ComparisonType {
    EQUAL, GREATER, LESS
}
