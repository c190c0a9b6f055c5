/*
 * Holds a composable that shows ChangeLanguageScreenContent with a fixed list of three languages,
 * English as the current code, no progress indicator and save and cancel callbacks that do
 * nothing, so the screen can render without real data.
 */
package com.zenlevan.ui.settings.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf

object ChangeLanguageScreenLambdas {
    val lambda: @Composable () -> Unit = {
        val languages = remember {
            // remember keeps the same immutable list across recompositions, and it also keeps the
            // callbacks below stable.
            persistentListOf(
                LanguageItem(
                    localizedName = "English",
                    code = "en"
                ),
                LanguageItem(
                    localizedName = "Ukrainian",
                    code = "Українська"
                ),
                LanguageItem(
                    localizedName = "Spanish",
                    code = "Español"
                ),
            )
        }

        ChangeLanguageScreenContent(
            currentLanguageCode = "en",
            languages = languages,
            progress = false,
            onSave = remember { { _: LanguageItem -> } },
            onNegativeClick = remember { {} }
        )
    }
}
