/*
 * Declares a marker annotation with no members and Kotlin's default retention and targets.
 */
package com.zenlevan.components.utils

annotation class PreviewsScreen
