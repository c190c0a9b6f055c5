/*
 * Lets the user pick an app language from the build's supported locale codes, applies it to the
 * activity and asks the shared workout view model to reload all data. The same activity-scoped
 * view model supplies the progress value shown on screen, and its schedule-synced signal closes
 * the screen by popping the back stack.
 */
package com.zenlevan.ui.settings.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.BuildConfig
import com.zenlevan.core.extensions.capitalize
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.util.extention.changeFitLanguage
import com.zenlevan.util.extention.getApplicationLocale
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment() {
    /**
     * Activity-scoped, so the reload requested here and the sync signal collected below go through
     * one shared instance.
     */
    private val workoutViewModel: WorkoutViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        LaunchedEffect(Unit) {
            launch {
                // Leave the screen whenever the workout schedule has been re-synced
                workoutViewModel.workoutScheduleSynced.collect {
                    // Throws if the effect has been cancelled, so no pop runs after this content
                    // has left composition.
                    currentCoroutineContext().ensureActive()
                    navigateBack()
                }
            }
        }

        val context = LocalContext.current
        val progress by workoutViewModel.progress.collectAsState()

        // Keyed on context, so the locale is read again only when the context changes.
        val appLocale = remember(context) { context.getApplicationLocale() }

        // Each code is labelled with its language name written in the current app language, e.g.
        // "de" under an English locale gives "German".
        val languages = remember {
            BuildConfig.SUPPORTED_LOCALES
                .map { locale ->
                    LanguageItem(
                        Locale(locale).getDisplayLanguage(appLocale)
                            .capitalize(appLocale), locale
                    )
                }
                .toImmutableList()
        }

        // The current language code lets the screen mark which item is selected.
        ChangeLanguageScreenContent(
            appLocale.language,
            languages,
            progress,
            { language -> languageSelected(language.code) },
            ::navigateBack
        )
    }

    /**
     * Switches the activity language first, then reloads; this method does not navigate itself.
     */
    private fun languageSelected(code: String) {
        requireActivity().changeFitLanguage(code)
        workoutViewModel.reloadAllWorkoutData()
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }
}
