/*
 * Abstraction through which the feedback module reads the system language string.
 */
package com.zenlevan.feature.feedback.utils.providers

interface ResourcesProvider {

    fun getCurrentSystemLanguage(): String
}
