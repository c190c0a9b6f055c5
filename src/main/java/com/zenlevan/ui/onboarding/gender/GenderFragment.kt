/*
 * Shows the onboarding gender step. The fragment reads the user data flow, maps its stored Gender
 * to an OnBoardingGender by key for display, and maps each tap back to a Gender by key before
 * saving it through the view model. A policy consent checkbox appears only when isUsaUser is true
 * and the screen config's modification is ON. Side effects report ticks to analytics and recompute
 * whether continue is enabled when user data, the tick or the checkbox's visibility changes.
 * GenderScreen and CheckBoxTerms hold no state and only draw what they are given.
 */
package com.zenlevan.ui.onboarding.gender

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.core.models.Gender
import com.zenlevan.domain.model.testania.screen_config.GenderConfig
import com.zenlevan.util.extention.getLanguageCode
import com.zenlevan.util.extention.isUsaUser
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.CheckBox
import com.zenlevan.util.extention.getLanguageCode
import common.R
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText

@AndroidEntryPoint
class GenderFragment : Hilt_GenderFragment() {
    override val screenId = OnBoardingScreen.GENDER
    override val titleRes = common.R.string.gender_title

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        val userDataState by userDataViewModel.userDataFlow.collectAsState()
        // Both conditions must hold; for other users, or when the config is absent or OFF, the
        // checkbox is hidden and no consent is required to continue.
        val showPolicyCheckbox = context.isUsaUser() && modification == GenderConfig.PolicyCheckboxState.ON
        val checkBoxSelected = rememberSavableStateOf(false)

        // Keyed on the tick value, so it reruns on each toggle; trackPolicyConsentSelected sends
        // an event only for true, so unticking is never reported.
        SideKeyEffect(checkBoxSelected.value) {
            trackPolicyConsentSelected(
                checkBoxSelected = checkBoxSelected.value,
                context = context,
            )
        }
        // Rerun whenever any of the three keys changes; for example, with a gender set and the
        // checkbox shown but unticked the result is false, and ticking it turns it true.
        SideKeyEffect(
            userDataState,
            checkBoxSelected.value,
            showPolicyCheckbox,
        ) {
            // Continue needs a gender and, when the policy checkbox is shown, its consent
            updateContinueButtonEnable(
                userDataState.gender != null && (showPolicyCheckbox && checkBoxSelected.value || !showPolicyCheckbox)
            )
        }

        val gender = userDataState.gender

        // Recomputed only when the stored gender changes; no gender, or a key with no matching
        // OnBoardingGender, yields null, so no option is highlighted.
        val selectedValue = remember(gender) {
            gender?.key?.let { key ->
                OnBoardingGender.entries.find { it.key == key }
            }
        }

        // A tapped option is matched to a Gender by key; if none matches, nothing is saved and the
        // selection stays as it was.
        GenderScreen(
            gender = selectedValue,
            showCheckBox = showPolicyCheckbox,
            checkBoxSelected = checkBoxSelected.value,
            updateGender = { option ->
                val gender = Gender.entries.find { dbValue ->
                    dbValue.key == option.key
                }
                gender?.let { userDataViewModel.updateGender(it) }
            },
            onCheckboxClick = {
                checkBoxSelected.value = !checkBoxSelected.value
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Reads the flow's current value directly, so an unset or unmatched gender sends a null gender
     * property.
     */
    override fun createUserProperties(): Map<String, Any?> {
        val selectedValue = userDataViewModel.userDataFlow.value.gender?.key
            ?.let { key ->
                OnBoardingGender.entries.find { it.key == key }
            }
        return mapOf(
            "gender" to selectedValue?.analyticKey,
        )
    }

    /**
     * Attaches both legal page links, each suffixed with the device language code, and fires only
     * when the box is ticked.
     */
    private fun trackPolicyConsentSelected(checkBoxSelected: Boolean, context: Context) {
        if (checkBoxSelected) {
            val map = mapOf(
                "policy_url" to listOf(
                    "https://legal.app.example/page/terms-of-use?language=" + context.getLanguageCode(),
                    "https://legal.app.example/page/subscription-terms-android?language=" + context.getLanguageCode()
                )
            )
            analyticsTracker.trackEvent("ob_gender_checkbox_policy_consent__click", map)
        }
    }

    /**
     * Evaluated on every access; it falls back to OFF when there is no testania flow, no data for
     * this screen or no GenderConfig, which keeps the checkbox hidden.
     */
    private val modification: GenderConfig.PolicyCheckboxState
        get() = (
            onBoardingViewModel.testaniaFlow?.getScreenData(screenId)?.getActualScreenConfig<GenderConfig>()
            )?.modification ?: GenderConfig.PolicyCheckboxState.OFF
}

/**
 * Selection and tick come from the caller and every click goes back through the callbacks.
 */
@Composable
fun GenderScreen(
    gender: OnBoardingGender?,
    showCheckBox: Boolean,
    checkBoxSelected: Boolean,
    updateGender: (OnBoardingGender) -> Unit,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // A null gender becomes an empty selection list, so nothing is shown as selected.
        OnBoardingOptionBigContent(
            modifier = Modifier.align(Alignment.Center),
            items = OnBoardingGender.entries,
            onItemClicked = updateGender,
            selectedItems = listOfNotNull(gender)
        )
        // Drawn after the options in the same Box and pinned to its bottom edge, with side and
        // bottom padding.
        if (showCheckBox) {
            CheckBoxTerms(
                checked = checkBoxSelected,
                onCheckboxClick = onCheckboxClick,
                modifier = Modifier
                    .padding(
                        top = 0.dp,
                        start = 16.dp,
                        bottom = 22.dp,
                        end = 16.dp,
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Fills a string resource with two legal page links for the current language and renders it as
 * HTML text with tappable links beside the checkbox.
 */
@Composable
private fun CheckBoxTerms(
    checked: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val languageCode = context.getLanguageCode()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckBox(
            checked = checked,
            onCheckboxClick = onCheckboxClick
        )
        val text = stringResource(
            id = R.string.gender_legacy_text,
            "https://legal.company.example/page/terms-of-use?language=$languageCode",
            "https://legal.company.example/page/subscription-terms-android?language=$languageCode"
        )
        HtmlLinkedText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = OnBoardingTheme.typography.body2,
        )
    }
}

/**
 * Design-time preview with Male selected and the checkbox shown unticked.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    OnBoardingTheme {
        GenderScreen(
            gender = OnBoardingGender.Male,
            showCheckBox = true,
            checkBoxSelected = false,
            updateGender = {},
            onCheckboxClick = {}
        )
    }
}
