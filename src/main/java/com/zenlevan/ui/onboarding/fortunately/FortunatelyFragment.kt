package com.zenlevan.ui.onboarding.fortunately

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.core.models.Gender
import com.zenlevan.onboarding.models.UnfortunatelyEvent
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

import kotlin.collections.singleOrNull

import common.R

@AndroidEntryPoint
class FortunatelyFragment : Hilt_FortunatelyFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.FORTUNATELY

    val modification: FortunatelyModification by lazy {
        val mod = this.modificationKey
        // An unknown key, including the empty one returned when no config exists, falls back to
        // the first entry, so the entry order sets the default.
        FortunatelyModification.entries.firstOrNull { it.key == mod }
            ?: FortunatelyModification.entries[0]
    }

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()

        // Keyed on a constant, so it runs once on entering composition, not again when userData
        // changes.
        LaunchedEffect(true) {
            backButtonVisible(false)
            updateContinueButtonEnable(true)
        }

        // Any gender value other than MALE shows the female image.
        FortunatelyContent(
            image = painterResource(
                id = if (userData.gender == Gender.MALE) modification.imageState.imgResMale
                else modification.imageState.imgResFemale
            ),
            subtitle = annotatedStringResource(
                id = getSubtitleRes(userData.unfortunatelyEvents)
            ),
            modifier = Modifier.fillMaxSize()
        )
    }

    @StringRes
    private fun getSubtitleRes(unfortunatelyEvents: List<UnfortunatelyEvent>?): Int {
        return when (modification.subtitleState) {
            FortunatelyModification.SubtitleState.GENERAL -> {
                R.string.ob_fortunately_static_subtitle
            }
            FortunatelyModification.SubtitleState.DYNAMIC -> {
                // singleOrNull gives null for a null list, an empty list or several events; each
                // of those falls to the static subtitle, so only one chosen event gets a tailored
                // line.
                when (unfortunatelyEvents?.singleOrNull()) {
                    UnfortunatelyEvent.MARRIAGE_OR_RELATIONSHIP -> R.string.ob_fortunately_dynamic_subtitle_marriage
                    UnfortunatelyEvent.BUSY_WORK_OR_FAMILY_LIFE -> R.string.ob_fortunately_dynamic_subtitle_busy_work
                    UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH -> R.string.ob_fortunately_dynamic_subtitle_stress
                    UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER -> R.string.ob_fortunately_dynamic_subtitle_medication
                    UnfortunatelyEvent.PREGNANCY -> R.string.ob_fortunately_dynamic_subtitle_pregnancy
                    UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL -> R.string.ob_fortunately_dynamic_subtitle_weight_is_fine
                    UnfortunatelyEvent.NONE_OF_THE_ABOVE -> R.string.ob_fortunately_dynamic_subtitle_none
                    else -> R.string.ob_fortunately_static_subtitle
                }
            }
        }
    }

    private val modificationKey: String
        get() {
            // Yields an empty string when the flow, screen data or modification is absent.
            val itemData =
                onBoardingViewModel.testaniaFlow?.getScreenData(screenId)
            return itemData?.legacyScreenConfig?.modification
                ?: ""
        }
}
