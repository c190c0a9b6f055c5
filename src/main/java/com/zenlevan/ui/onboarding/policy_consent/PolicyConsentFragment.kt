/*
 * Shows the onboarding consent step. The fragment reads the design variant from the onboarding
 * flow config, keeps the checkbox state, and passes both to PolicyConsentScreen. That screen lays
 * out variant-specific artwork and text above a checkbox row with policy links. Each toggle comes
 * back through onCheckboxClick and flips the saved state; the keyed effect then updates the
 * continue button and may log an analytics event. The composables below the fragment take only
 * plain values and callbacks, so the preview at the end can render every variant without a
 * fragment.
 */
package com.zenlevan.ui.onboarding.policy_consent

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.domain.model.testania.screen_config.PolicyConsentConfig
import com.zenlevan.util.extention.isUsaUser
import com.zenlevan.util.extention.getLanguageCode
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.CheckBox
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.util.extention.getLanguageCode
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Onboarding step where the user has to tick the policy consent checkbox
 * before the continue button is enabled.
 */
@AndroidEntryPoint
class PolicyConsentFragment : Hilt_PolicyConsentFragment() {

    /**
     * Identifies this step to the onboarding flow; getModification also uses it to look up this
     * screen's config.
     */
    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.POLICY_CONSENT

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        // Resolved from the current context and passed into the tracking call, so the event fires
        // only for USA users.
        val isUsaUser = context.isUsaUser()
        // Checkbox state starts unchecked and lives here, not in PolicyConsentScreen, so the
        // fragment can react to it.
        var selected by rememberSavableStateOf(false)

        // Takes selected as its key. The block matches the continue button to the checkbox, so an
        // unchecked box leaves the button disabled, and hands the new value to tracking.
        SideKeyEffect(selected) {
            updateContinueButtonEnable(selected)
            trackPolicyConsentSelected(isUsaUser, selected, context)
        }
        // onCheckboxClick inverts the current state, so each click toggles between checked and
        // unchecked.
        PolicyConsentScreen(
            modification = getModification(),
            checkBoxSelected = selected,
            onCheckboxClick = { selected = !selected },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Logs the checkbox click with three policy links, each tagged with the device language code.
     * Nothing is sent for non-USA users or when the box is being unchecked.
     */
    private fun trackPolicyConsentSelected(
        isUsaUser: Boolean,
        checkBoxSelected: Boolean,
        context: Context
    ) {
        if (checkBoxSelected && isUsaUser) {
            analyticsTracker.trackEvent(
                "ob_policy_consent_checkbox_policy_consent__click",
                mapOf(
                    "policy_url" to listOf(
                        "https://legal.wellness-app.example/page/terms-of-use?language=" + context.getLanguageCode(),
                        "https://legal.wellness-app.example/page/privacy-policy?language=" + context.getLanguageCode(),
                        "https://legal.wellness-app.example/page/subscription-terms-android?language=" + context.getLanguageCode()
                    )
                )
            )
        }
    }

    /**
     * Walks the onboarding flow config down to this screen's PolicyConsentConfig. If the flow, the
     * screen data, a config of that type or its modification is missing, the chain yields null and
     * AGREE_WITH_IMAGE is used. For example, a null testaniaFlow returns AGREE_WITH_IMAGE without
     * consulting anything else.
     */
    private fun getModification(): PolicyConsentConfig.DesignState {
        val testaniaFlow = onBoardingViewModel.testaniaFlow
        return (testaniaFlow
            ?.getScreenData(screenId)
            ?.getActualScreenConfig<PolicyConsentConfig>())
            ?.modification
            ?: PolicyConsentConfig.DesignState.AGREE_WITH_IMAGE
    }
}

/**
 * Stateless layout of the consent step: the caller owns the checkbox state and receives clicks
 * through onCheckboxClick, so either the fragment or a preview can drive it.
 */
@Composable
fun PolicyConsentScreen(
    modification: PolicyConsentConfig.DesignState,
    checkBoxSelected: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the content all the height left after the checkbox row is measured,
        // which pins the row to the bottom.
        PolicyConsentContent(
            modification = modification,
            modifier = Modifier.fillMaxWidth().weight(weight = 1f),
        )

        // Modifier order matters here. The first two paddings sit outside the rounded background
        // as margins (16dp at the sides, 22dp at the bottom). The final 16dp padding comes after
        // fillMaxWidth and background, so it spaces the checkbox and text inside the card.
        CheckBoxTerms(
            checked = checkBoxSelected,
            onCheckboxClick = onCheckboxClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 22.dp)
                .background(
                    color = OnBoardingTheme.colors.backgroundLight,
                    shape = RoundedCornerShape(12.dp)
                )
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

/**
 * Chooses the artwork and heading for the design variant. The outer column is top-aligned, which
 * only shows in AGREE_NO_IMAGE because the other variants fill the space with their own centered
 * column.
 */
@Composable
private fun PolicyConsentContent(
    modification: PolicyConsentConfig.DesignState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (modification) {
            // Only variant with the v1 title plus a subtitle; the 16dp side padding is on the
            // column, so image, title and subtitle share it.
            PolicyConsentConfig.DesignState.OUR_TERMS -> {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(common.R.drawable.img_policy_consent_terms),
                        contentDescription = null,
                    )

                    AutoSizeText(
                        text = stringResource(common.R.string.policy_consent_v1_title),
                        modifier = Modifier
                            .padding(top = 20.dp),
                        style = OnBoardingTheme.typography.h1.bold(),
                        color = OnBoardingTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        maxLines = 3,
                    )

                    Text(
                        text = stringResource(common.R.string.policy_consent_v1_subtitle),
                        modifier = Modifier
                            .padding(top = 12.dp),
                        style = OnBoardingTheme.typography.body1,
                        color = OnBoardingTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // Title only, near the top with 52dp side padding, leaving the space below it empty
            // above the checkbox row.
            PolicyConsentConfig.DesignState.AGREE_NO_IMAGE -> {
                AutoSizeText(
                    text = stringResource(common.R.string.policy_consent_v2_title),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 52.dp),
                    style = OnBoardingTheme.typography.h1.bold(),
                    color = OnBoardingTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                )
            }

            // Also the fallback variant from getModification. The image and v2 title are centered
            // vertically, each with its own 16dp side padding.
            PolicyConsentConfig.DesignState.AGREE_WITH_IMAGE -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(common.R.drawable.img_policy_consent_terms),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                    )

                    AutoSizeText(
                        text = stringResource(common.R.string.policy_consent_v2_title),
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp),
                        style = OnBoardingTheme.typography.h1.bold(),
                        color = OnBoardingTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        maxLines = 3,
                    )
                }
            }
        }
    }
}

@Composable
private fun CheckBoxTerms(
    checked: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Read on each composition and inserted into all three legal links, so the linked pages follow
    // the device language.
    val languageCode = context.getLanguageCode()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckBox(
            checked = checked,
            onCheckboxClick = onCheckboxClick,
        )
        // The three links fill the string's placeholders in the order privacy policy, terms of
        // use, subscription terms. The text is capped at four lines and starts 12dp after the
        // checkbox.
        HtmlLinkedText(
            text = stringResource(
                common.R.string.get_started_legacy_text_1,
                "https://legal.example/page/privacy-policy?language=$languageCode",
                "https://legal.example/page/terms-of-use?language=$languageCode",
                "https://legal.example/page/subscription-terms-android?language=$languageCode"
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            style = OnBoardingTheme.typography.body2,
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            maxLines = 4,
        )
    }
}

/**
 * Renders one preview for each DesignState supplied by ConfigPolicyConsentProvider, always with
 * the checkbox unchecked.
 */
@PreviewsScreen
@Composable
private fun Preview(
    @PreviewParameter(ConfigPolicyConsentProvider::class)
    modification: PolicyConsentConfig.DesignState,
) {

    // remember keeps the same no-op click lambda across recompositions; clicks change nothing
    // because no state is held here.
    PolicyConsentScreen(
        modification = modification,
        checkBoxSelected = false,
        onCheckboxClick = remember { {} },
        modifier = Modifier.fillMaxSize(),
    )
}
