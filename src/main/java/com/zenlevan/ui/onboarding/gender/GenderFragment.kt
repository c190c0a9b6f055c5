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

@AndroidEntryPoint
class GenderFragment : Hilt_GenderFragment() {
    override val screenId = OnBoardingScreen.GENDER
    override val titleRes = common.R.string.gender_title

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        val userDataState by userDataViewModel.userDataFlow.collectAsState()
        // The checkbox is shown only to USA users whose screen config is ON.
        val showPolicyCheckbox = context.isUsaUser() && modification == GenderConfig.PolicyCheckboxState.ON
        val checkBoxSelected = rememberSavableStateOf(false)

        // Keyed on the checkbox value, so it reruns on every toggle. Only checking it sends an
        // event, and unchecking sends nothing.
        SideKeyEffect(checkBoxSelected.value) {
            trackPolicyConsentSelected(
                checkBoxSelected = checkBoxSelected.value,
                context = context,
            )
        }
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

        // Maps the stored gender to its option by shared key. With no gender, or no matching key,
        // nothing is selected.
        val selectedValue = remember(gender) {
            gender?.key?.let { key ->
                OnBoardingGender.entries.find { it.key == key }
            }
        }

        GenderScreen(
            selected = selectedValue,
            showPolicyCheckbox = showPolicyCheckbox,
            isPolicyChecked = checkBoxSelected.value,
            onGenderSelected = { option ->
                val gender = Gender.entries.find { dbValue ->
                    dbValue.key == option.key
                }
                gender?.let { userDataViewModel.updateGender(it) }
            },
            onPolicyCheckedChange = {
                checkBoxSelected.value = !checkBoxSelected.value
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Reads the flow's current value, so gender is null when none is chosen or its key matches no
     * option.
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

    private fun trackPolicyConsentSelected(checkBoxSelected: Boolean, context: Context) {
        if (checkBoxSelected) {
            // Both links carry the current context's language code.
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
     * Falls back to OFF when there is no testania data, no data for this screen, or no config, so
     * the checkbox stays hidden.
     */
    private val modification: GenderConfig.PolicyCheckboxState
        get() = (
            onBoardingViewModel.testaniaFlow?.getScreenData(screenId)?.actualScreenConfig as GenderConfig?
            )?.modification ?: GenderConfig.PolicyCheckboxState.OFF
}
