/*
 * Internal compile-time flag marking a development build, set to false.
 */
package com.zenlevan.feature.feedback.utils

internal const val IS_DEV_BUILD = false
