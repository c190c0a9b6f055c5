/*
 * Shows an onboarding screen with an illustration, a fixed title and a subtitle chosen from the
 * user's answers and from the variant configured for this screen. The fragment resolves its
 * variant once from the screen data looked up by screenId. It reads the collected user data on
 * each recomposition and passes a resolved painter and annotated string to FortunatelyContent,
 * which only lays them out. The image depends on gender and the variant's image state, and the
 * subtitle on the variant's subtitle state and the recorded events.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme

@AndroidEntryPoint
class FortunatelyFragment : Hilt_FortunatelyFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.FORTUNATELY

    /**
     * Resolved on first access and then kept, so later changes to the configured key are not
     * picked up. Falls back to the first entry when no entry's key equals modificationKey.
     */
    internal val modification: FortunatelyModification by lazy {
        val mod = this.modificationKey
        FortunatelyModification.entries.firstOrNull { it.key == mod }
            ?: FortunatelyModification.entries[0]
    }

    @Composable
    override fun ScreenContent() {
        // Each new emission of the user data flow triggers recomposition, so the image and
        // subtitle follow changes to gender and events.
        val userData by userDataViewModel.userDataFlow.collectAsState()

        // Keyed on a constant, so it runs once when this content enters composition rather than on
        // every recomposition. It hides the back button and enables continue straight away.
        LaunchedEffect(true) {
            backButtonVisible(false)
            updateContinueButtonEnable(true)
        }

        // Only Gender.MALE selects the male image, and every other gender value uses the female
        // image.
        FortunatelyContent(
            painter = painterResource(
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
        // GENERAL always yields the static subtitle, while DYNAMIC maps a single recorded event to
        // its own text.
        return when (modification.subtitleState) {
            FortunatelyModification.SubtitleState.GENERAL -> {
                R.string.ob_fortunately_static_subtitle
            }
            FortunatelyModification.SubtitleState.DYNAMIC -> {
                // singleOrNull gives null for a null list, an empty list or more than one event,
                // and that lands in else. For example, [PREGNANCY] picks the pregnancy text, while
                // [PREGNANCY, MARRIAGE_OR_RELATIONSHIP] falls back to the static subtitle.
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

    /**
     * Recomputed on each read. When the testania flow, this screen's data, its legacy config or
     * its modification is null, the key is an empty string.
     */
    private val modificationKey: String
        get() {
            val itemData =
                onBoardingViewModel.testaniaFlow?.getScreenData(screenId)
            return itemData?.legacyScreenConfig?.modification
                ?: ""
        }
}

/**
 * Stateless layout: callers resolve the image and subtitle, and only the title is read from
 * resources here.
 */
@Composable
internal fun FortunatelyContent(painter: Painter, subtitle: AnnotatedString, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // Vertical scrolling keeps the subtitle reachable when the full-width image plus the text
        // exceed the screen height.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // FillWidth scales the image to the column's width while keeping its aspect ratio. A
            // null description leaves the image unannounced to accessibility services.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                painter = painter,
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
            )
            Text(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ob_fortunately_title),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.h2,
            )
            Text(
                modifier = Modifier
                    .padding(
                        vertical = 20.dp,
                        horizontal = 16.dp,
                    )
                    .fillMaxWidth(),
                text = subtitle,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body1,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        FortunatelyContent(
            painter = painterResource(id = R.drawable.img_wow_man),
            subtitle = buildAnnotatedString {
                // The trailing space keeps the green percentage from touching the preceding text.
                append(stringResource(id = R.string.ob_fortunately_next_phase_subtitle) + " ")
                withStyle(
                    style = SpanStyle(color = OnBoardingTheme.colors.textGreen),
                ) {
                    append("87%")
                }
            },
        )
    }
}
