/*
 * Holds a commenter's name with a required English text and optional translations, plus the
 * language codes that choose which translation is shown.
 */
package com.zenlevan.ui.payment.base.comments

import kotlinx.serialization.Serializable

@Serializable
data class CommentText(
    val name: String,
    val en: String, // English is always present as a fallback
    val uk: String?,
    val fr: String?,
    val de: String?,
    val it: String?,
    val es: String?,
    val pt: String?,
    val ja: String?,
    val ko: String?
) {
    /**
     * Locale language codes not listed here, and translations that are null, fall back to en.
     */
    companion object {
        // ISO 639-1 language codes
        const val UK = "uk"
        const val FR = "fr"
        const val DE = "de"
        const val IT = "it"
        const val ES = "es"
        const val PT = "pt"
        const val JA = "ja"
        const val KO = "ko"
    }
}
