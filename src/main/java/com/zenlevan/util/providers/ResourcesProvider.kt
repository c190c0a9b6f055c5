/*
 * Declares a read-only string property that implementations supply for the current system
 * language.
 */
package com.zenlevan.util.providers

interface ResourcesProvider {
    val currentSystemLanguage: String
}
