/*
 * Shows a list of the build's supported languages, each named in the app's current language, and
 * lets the user pick one and save it. ChangeLanguageScreen gets the activity-scoped
 * WorkoutViewModel, the current locale and the language list, then passes them to
 * ChangeLanguageScreenContent. That composable holds the selection, shows a save action only while
 * the selection differs from the current language, and asks about unsaved changes on back. Saving
 * changes the activity's language and asks the view model to reload workout data. Progress shows a
 * full-screen loader, and each workoutScheduleSynced emission closes the screen through onBack.
 */
package com.zenlevan.ui.settings.language

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.BuildConfig
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.product.widgets.settings.CommonSettingsBlock
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.android.changeFitLanguage
import com.zenlevan.core.extensions.capitalize
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.util.extention.getApplicationLocale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity
import java.util.Locale

@Suppress("BlocksInComposable")
@Composable
fun ChangeLanguageScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentContext = LocalContext.current
    // The view model is shared with the hosting activity
    val activityContext = LocalContext.current
    // remember keeps the cast activity across recompositions; the cast throws if the found
    // activity is not a ComponentActivity.
    val activity = remember { activityContext.findActivity() as ComponentActivity }
    // Using the activity as store owner gives this screen the same instance other screens of that
    // activity use, so the reload started here is the one whose progress and sync events are
    // observed below.
    val viewModel = viewModel<WorkoutViewModel>(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory,
    )
    val progress = viewModel.progress.collectAsState()
    // Keyed on the context, so the locale is read again only when a different context is provided.
    val currentLanguage = remember(currentContext) { currentContext.getApplicationLocale() }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        launch {
            viewModel.workoutScheduleSynced.collect {
                // Throws if the effect was already cancelled, so onBack is not called for an
                // emission that arrives after the screen left composition.
                ensureActive()
                onBack()
            }
        }
    }

    // With no keys, the list is built once from the first currentLanguage and is not rebuilt
    // later.
    val locales = remember {
        BuildConfig.SUPPORTED_LOCALES.map { item ->
            val locale = Locale(item)
            // For example, Locale("de").getDisplayLanguage(Locale.ENGLISH) gives "German", so
            // every entry is named in the current language rather than in its own.
            val displayLanguage = locale.getDisplayLanguage(currentLanguage)
            LanguageItem(
                localizedName = displayLanguage.capitalize(currentLanguage),
                code = item,
            )
        }.toImmutableList()
    }

    // onSave first switches the activity language and only then requests the reload; the screen
    // itself closes later, when the sync flow emits.
    ChangeLanguageScreenContent(
        currentLanguageCode = currentLanguage.language,
        languages = locales,
        progress = progress.value,
        onSave = { language ->
            currentContext.findActivity().changeFitLanguage(language.code)
            viewModel.reloadAllWorkoutData()
        },
        onNegativeClick = onBack,
        modifier = modifier
    )
}

@Composable
internal fun ChangeLanguageScreenContent(
    currentLanguageCode: String,
    languages: ImmutableList<LanguageItem>,
    progress: Boolean,
    onSave: (LanguageItem) -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts on the item whose code matches the current language. If none matches, it starts as
    // null, isDataChanged is true, and the save click's ?.run does nothing until an item is
    // chosen.
    val selectedLanguageOnce = rememberStateOf(
        languages.firstOrNull { it.code == currentLanguageCode }
    )
    val selectedLanguage = selectedLanguageOnce.value
    // Example: current "en" with "ru" selected gives true, so Save appears and back is
    // intercepted. Selecting "en" again gives false.
    val isDataChanged = currentLanguageCode != selectedLanguage?.code
    val showBackDialog = rememberStateOf(false)

    val actionSave = if (isDataChanged) {
        textActionButtonProvider(
            text = stringResource(common.R.string.action_save),
            onClick = { selectedLanguageOnce.value?.run(onSave) }
        )
    } else {
        null
    }

    // Enabled only while the selection differs; otherwise back is handled by the next handler in
    // line.
    BackHandler(isDataChanged) {
        showBackDialog.value = true
    }

    FitScaffold(
        modifier = modifier.fillMaxSize(),
        fullScreenProgress = progress,
        topBar = defaultTopBarProvider(
            title = stringResource(common.R.string.settings_language),
            actionButton = actionSave
        ),
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
    ) {
        // Save in the dialog calls onSave but leaves showBackDialog true. Discard hides the dialog
        // and then leaves through onNegativeClick. Dismiss only hides it.
        if (showBackDialog.value) {
            BackDialog(
                onPositiveClick = { selectedLanguageOnce.value?.run(onSave) },
                onNegativeClick = {
                    showBackDialog.value = false
                    onNegativeClick()
                },
                onDismiss = { showBackDialog.value = false },
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            CommonSettingsBlock(
                items = languages,
                createItem = { item ->
                    LanguageItemRow(
                        item = item,
                        isSelected = item == selectedLanguageOnce.value,
                        onClick = { selectedLanguageOnce.value = item }
                    )
                },
            )
        }
    }
}

@Composable
private fun LanguageItemRow(
    item: LanguageItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the radio button takes no taps of its own and the row's clickable
        // handles the whole row.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colors.primary,
                unselectedColor = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
            )
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            text = item.localizedName,
            style = MaterialTheme.typography.body1.medium(),
        )
    }
}

@Composable
private fun BackDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reuses the shared unsaved-changes strings. The negative (discard) button uses the error
    // accent color.
    TwoButtonsDialog(
        title = stringResource(common.R.string.profile_details_dialog_message_unsaved_changes),
        message = stringResource(common.R.string.profile_details_dialog_message_lose_your_changes),
        positiveButtonTitle = stringResource(common.R.string.action_save),
        negativeButtonTitle = stringResource(common.R.string.action_discard),
        onPositive = onPositiveClick,
        onNegative = onNegativeClick,
        onDismiss = onDismiss,
        modifier = modifier,
        negativeButtonColor = (LocalExtraColors.current as ExtraColorsImpl).accentError
    )
}

@PreviewsScreen
@Composable
private fun LanguageScreenPreview() {
    FitTheme {
        // Two fixed items with "en" current, so the preview starts with English selected and no
        // save action.
        ChangeLanguageScreenContent(
            currentLanguageCode = "en",
            languages = listOf(
                LanguageItem(localizedName = "English", code = "en"),
                LanguageItem(localizedName = "Russian", code = "ru"),
            ).toImmutableList(),
            onSave = { },
            progress = false,
            onNegativeClick = { },
        )
    }
}
